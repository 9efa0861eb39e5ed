package com.zenvarel.scrapyards.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

import org.apache.commons.lang3.NotImplementedException;

/**
 * Base class for the base blocks of scrap.
 * Subclasses supply the pile block (matching the scrap type) through {@link #getPileBlock()}.
 */
public class ScrapBaseBlock extends Block {

    /**
     * Reuses the vanilla distance property, so the state appears as "distance" in saves and block
     * state files.
     */
    public static final IntegerProperty DEPTH = BlockStateProperties.DISTANCE;
    /**
     * Caps how many pile blocks above a base are counted; new bases start at this depth.
     */
    public static final int MAX_DEPTH = 5;

    public ScrapBaseBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any().setValue(DEPTH, MAX_DEPTH));
    }

    public Block getPileBlock() {
        // Only subclasses that override this can be used; calling it on a plain ScrapBaseBlock
        // throws.
        throw new NotImplementedException("don't register ScrapBaseBlock itself!");
    }


    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Must be added here, or setting DEPTH on the default state in the constructor fails.
        builder.add(DEPTH);
    }

    @Override
    public boolean isRandomlyTicking(BlockState state) {
        // Random ticks are only requested while DEPTH is positive.
        return state.getValue(DEPTH) > 0;
    }


    /**
     * Grows the pile above this base by one block while the pile is not taller than DEPTH allows.
     */
    @Override
    public void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        final int depth = state.getValue(DEPTH);
        if (depth > 0) {
            // height is the offset of the first non-pile block, so growth stops once the pile is
            // DEPTH blocks tall. With DEPTH 5 and five pile blocks, height is 6.
            int height = getHeightAboveUpToMax(level, pos);
            if (height > 0 && height <= state.getValue(DEPTH))
                tryGrowPile(state, level, pos, random, height);
        }
    }

    /**
     * Counts the pile blocks stacked directly above this block, up to MAX_DEPTH.
     *
     * @param pos level coordinate to start up from
     * @return offset above pos of the first block that is not part of the pile
     */
    protected int getHeightAboveUpToMax(final BlockGetter level, BlockPos pos) {
        int i;
        // Stops at the first block that is not the pile, or after MAX_DEPTH blocks.
        for (i = 0; i < MAX_DEPTH && level.getBlockState(pos.above(i + 1)).is(getPileBlock()); ++i) {
        }
        // For example, no pile above gives 1 and two pile blocks give 3; the result is at most
        // MAX_DEPTH + 1.
        return i + 1;
    }

    protected boolean tryGrowPile(final BlockState state, final ServerLevel level, BlockPos pos, RandomSource random, int height) {
        BlockState maybeTopSurface = level.getBlockState(pos.above(height));
        // Growth only fills air; any other block on top stops the pile.
        if (maybeTopSurface.isAir()) {
            level.setBlockAndUpdate(pos.above(height), getPileBlock().defaultBlockState());
            level.playSound(null, pos.above(height), this.soundType.getPlaceSound(), SoundSource.BLOCKS, 1.0F, 1.0F);
            return true;
        }
        return false;
    }


}
