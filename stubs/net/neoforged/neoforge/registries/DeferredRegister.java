// Stand-in for NeoForge's DeferredRegister: makes its entries on their registry's event.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final Class<T> registry;
    private final String namespace;
    private final List<DeferredHolder<? extends T>> entries = new ArrayList<>();

    private DeferredRegister(Class<T> registry, String namespace) {
        this.registry = registry;
        this.namespace = namespace;
    }

    public static Blocks createBlocks(String namespace) {
        return new Blocks(namespace);
    }

    public static Items createItems(String namespace) {
        return new Items(namespace);
    }

    <V extends T, H extends DeferredHolder<V>> H add(H holder, String name, Supplier<? extends V> factory) {
        // Duplicate names are kept here, whereas NeoForge throws on a duplicate registration.
        holder.id = namespace + ":" + name;
        holder.factory = factory;
        entries.add(holder);
        return holder;
    }

    public void register(IEventBus bus) {
        // Each call adds another listener; NeoForge throws if the register is attached to a second
        // bus.
        bus.addListener(RegisterEvent.class, event -> {
            if (event.registry == registry)
                entries.forEach(holder -> holder.bind(event));
        });
    }

    public static class Blocks extends DeferredRegister<Block> {
        private Blocks(String namespace) {
            super(Block.class, namespace);
        }

        public <B extends Block> DeferredBlock<B> register(String name, Supplier<? extends B> factory) {
            return add(new DeferredBlock<B>(), name, factory);
        }
    }

    public static class Items extends DeferredRegister<Item> {
        private Items(String namespace) {
            super(Item.class, namespace);
        }

        public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> factory) {
            return add(new DeferredItem<I>(), name, factory);
        }
    }
}
