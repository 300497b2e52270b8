/*
 * Registers four painting variants in the munkeys_madness namespace, each sized by its two
 * constructor arguments.
 */
package net.quavoria.init;

import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class QuavoRiaModPaintings {
	public static final DeferredRegister<PaintingVariant> REGISTRY = DeferredRegister.create(ForgeRegistries.PAINTING_VARIANTS, "munkeys_madness");
	/**
	 * PaintingVariant takes width, then height, in pixels at 16 per block. So 16 by 16 fills a
	 * single block, while MUNKEYSFIRSTPAINTING's 32 by 32 spans two by two blocks.
	 */
	public static final RegistryObject<PaintingVariant> MUNKEYS_MASTERPIECE = REGISTRY.register("munkeys_masterpiece", () -> new PaintingVariant(16, 16));
	public static final RegistryObject<PaintingVariant> MUNKEYSFIRSTPAINTING = REGISTRY.register("munkeysfirstpainting", () -> new PaintingVariant(32, 32));
	public static final RegistryObject<PaintingVariant> PAINTING_3 = REGISTRY.register("painting_3", () -> new PaintingVariant(16, 16));
	public static final RegistryObject<PaintingVariant> PAINTING_4 = REGISTRY.register("painting_4", () -> new PaintingVariant(16, 16));
}
