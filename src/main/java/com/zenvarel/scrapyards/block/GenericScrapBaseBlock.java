/*
 * Binds a scrap base to the pile block given at construction, which ScrapBaseBlock places above
 * itself as the pile grows.
 */
package com.zenvarel.scrapyards.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class GenericScrapBaseBlock extends ScrapBaseBlock{

    final Block pileBlock;

    public GenericScrapBaseBlock(BlockBehaviour.Properties properties, Block pileBlock) {
        super(properties);
        this.pileBlock = pileBlock;
    }

    @Override
    public Block getPileBlock(){
        return pileBlock;
    }
}
