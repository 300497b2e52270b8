/*
 * Adds custom trades to villagers of the MUNK_MAN profession while the game builds villager trade
 * lists, listening on the Forge bus. Each trade sits behind the same profession check and is
 * appended to the list for one level: three at level 1, one each at levels 2, 3 and 5, and none at
 * level 4.
 */
package net.quavoria.init;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class QuavoRiaModTrades {
	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		// The event fires once per profession, so without this comparison these trades would be
		// added to every profession's lists.
		if (event.getType() == QuavoRiaModVillagerProfessions.MUNK_MAN.get()) {
			// BasicItemListing takes price, result, maximum uses, experience and price multiplier.
			// Here four Items.f_42415_ buy one MUNK, usable four times before a restock, giving 20
			// experience with a 0.1 multiplier.
			event.getTrades().get(2).add(new BasicItemListing(new ItemStack(Items.f_42415_, 4), new ItemStack(QuavoRiaModItems.MUNK.get()), 4, 20, 0.1f));
		}
		if (event.getType() == QuavoRiaModVillagerProfessions.MUNK_MAN.get()) {
			event.getTrades().get(1).add(new BasicItemListing(new ItemStack(Items.f_42415_, 2), new ItemStack(QuavoRiaModBlocks.ROYAL_ORE_BLOCK.get()), 10, 10, 0.05f));
		}
		if (event.getType() == QuavoRiaModVillagerProfessions.MUNK_MAN.get()) {
			event.getTrades().get(3).add(new BasicItemListing(new ItemStack(Items.f_42418_), new ItemStack(QuavoRiaModItems.MUNKEYS_DAGGER.get()), 4, 15, 0.05f));
		}
		if (event.getType() == QuavoRiaModVillagerProfessions.MUNK_MAN.get()) {
			// The six-argument form adds a second price stack, so this level-5 trade asks for two
			// Items.f_42418_ plus four ROYAL_INGOT for one MUNKEYS_SWORD.
			event.getTrades().get(5).add(new BasicItemListing(new ItemStack(Items.f_42418_, 2), new ItemStack(QuavoRiaModItems.ROYAL_INGOT.get(), 4), new ItemStack(QuavoRiaModItems.MUNKEYS_SWORD.get()), 4, 15, 0.05f));
		}
		if (event.getType() == QuavoRiaModVillagerProfessions.MUNK_MAN.get()) {
			event.getTrades().get(1).add(new BasicItemListing(new ItemStack(Items.f_42415_, 4), new ItemStack(QuavoRiaModItems.MUNKORE.get()), 10, 15, 0.05f));
		}
		if (event.getType() == QuavoRiaModVillagerProfessions.MUNK_MAN.get()) {
			// This is another level-1 trade, using the two-price form: three Blocks.f_50070_ and
			// one ROYAL_INGOT buy one Items.f_42686_.
			event.getTrades().get(1).add(
					new BasicItemListing(new ItemStack(Blocks.f_50070_, 3), new ItemStack(QuavoRiaModItems.ROYAL_INGOT.get()), new ItemStack(Items.f_42686_), 10, 10, 0.05f));
		}
	}
}
