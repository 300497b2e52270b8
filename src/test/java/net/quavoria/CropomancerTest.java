/*
 * Tests the Cropomancer flow: a sneaking player links a coin to a chest by using it on the chest,
 * handing the coin to the entity activates it, and an active Cropomancer harvests ripe crops into
 * that chest and replants them. Each test builds a fresh world with the chest at 0,1,0 and a fully
 * grown crop at 6,1,2 over the block placed beneath it, while the ExampleHost registrations stay
 * shared. Ticks run three at a time through ageAfterTicks, which reports the crop's age
 * afterwards.
 */
package net.quavoria;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.Vec3;
import net.quavoria.entity.CropomancerEntity;
import net.quavoria.init.QuavoRiaModEntities;
import net.quavoria.init.QuavoRiaModItems;

class CropomancerTest {
	final ServerLevel level = new ServerLevel();
	final BlockPos chest = new BlockPos(0, 1, 0), crop = new BlockPos(6, 1, 2);
	final Player player = new Player(level);
	ItemStack coin;
	CropomancerEntity cropomancer;

	@BeforeEach
	void world() throws Exception {
		ExampleHost.load();
		level.m_7731_(chest, Blocks.f_50087_.m_49966_(), 3);
		level.m_7731_(crop.m_7495_(), Blocks.f_50093_.m_49966_(), 3);
		grow(7);
		coin = new ItemStack(QuavoRiaModItems.MAGE_COIN.get());
		player.m_21008_(InteractionHand.MAIN_HAND, coin);
		player.m_20260_(true);
		cropomancer = QuavoRiaModEntities.CROPOMANCER.get().m_20615_(level);
		cropomancer.m_6034_(0, 3, 0);
	}

	/**
	 * Replaces the crop with the CropBlock state for the given age; 7 is the age these tests treat
	 * as ripe.
	 */
	void grow(int age) {
		level.m_7731_(crop, ((CropBlock) Blocks.f_50092_).m_52289_(age), 3);
	}

	/**
	 * Uses the held coin on the given position exactly as a right click by the player would.
	 */
	InteractionResult link(BlockPos pos) {
		return coin.m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, pos));
	}

	InteractionResult give() {
		return cropomancer.m_7111_(player, Vec3.f_82478_, InteractionHand.MAIN_HAND);
	}

	/**
	 * Gives the entity three ticks, then reads the age straight from the block state; 0 after a
	 * ripe crop means it was harvested and replanted.
	 */
	int ageAfterTicks(CropomancerEntity entity) {
		for (int i = 0; i < 3; i++)
			entity.m_8119_();
		return level.m_8055_(crop).age;
	}

	@Test
	void linkedCoinActivatesTheCropomancerWhichHarvestsIntoTheChestAndReplants() {
		// Both linking and the hand-over return CONSUME, and the count falling to 0 shows the coin
		// is used up.
		assertEquals(InteractionResult.CONSUME, link(chest));
		assertEquals(InteractionResult.CONSUME, give());
		assertTrue(cropomancer.isActivated() && !cropomancer.m_21525_());
		assertEquals(0, coin.m_41613_());
		// Age 0 means the crop was harvested and replanted, and chest slot 0 then holds the
		// harvested item.
		assertEquals(0, ageAfterTicks(cropomancer));
		assertSame(Items.f_42404_, ((Container) level.m_7702_(chest)).m_8020_(0).m_41720_());
	}

	@Test
	void coinLinksOnlyWhenSneakingOnAChestAndItsTooltipSaysSo() {
		// One list gathers the tooltip before and after linking, so it ends with four lines, two
		// from each call.
		List<Component> tooltip = new ArrayList<>();
		player.m_20260_(false);
		// Not sneaking, and then a block that is not a chest (the one under the crop), both give
		// PASS and leave the coin unlinked.
		assertEquals(InteractionResult.PASS, link(chest));
		player.m_20260_(true);
		assertEquals(InteractionResult.PASS, link(crop.m_7495_()));
		coin.m_41720_().m_7373_(coin, level, tooltip, null);
		link(chest);
		coin.m_41720_().m_7373_(coin, level, tooltip, null);
		assertEquals(List.of("The Cropomancer Seeks This Coin...", "Shift + Right Click a chest to link", "The Cropomancer Seeks This Coin...", "Linked to chest at: 0, 1, 0"),
				tooltip.stream().map(Component::getString).toList());
	}

	@Test
	void unlinkedOrBrokenChestCoinIsRefusedAndCreativeKeepsTheCoin() {
		// The first hand-over comes before linking and the second after the chest is broken, so
		// three chat messages arrive in order and the entity stays inactive.
		give();
		link(chest);
		level.m_46961_(chest, false);
		give();
		assertEquals(List.of("This coin needs to be linked to a chest first", "Coin linked to chest!", "The linked chest is no longer valid"), player.messages.stream().map(Component::getString).toList());
		assertTrue(!cropomancer.isActivated() && cropomancer.m_21525_());
		level.m_7731_(chest, Blocks.f_50087_.m_49966_(), 3);
		// With the ability flag f_35937_ set, the hand-over still activates the entity but the
		// coin count stays at 1.
		player.m_150110_().f_35937_ = true;
		give();
		assertTrue(cropomancer.isActivated());
		assertEquals(1, coin.m_41613_());
	}

	@Test
	void youngCropsAndCropsWhoseDropsDoNotFitStay() {
		link(chest);
		give();
		grow(3);
		// Age 3 is below ripe, so the ticks leave the crop untouched.
		assertEquals(3, ageAfterTicks(cropomancer));
		Container container = (Container) level.m_7702_(chest);
		// Every chest slot gets a full stack of 64 so nothing more can go in, and the ripe crop
		// then stays at 7.
		for (int slot = 0; slot < container.m_6643_(); slot++)
			container.m_6836_(slot, new ItemStack(Items.f_42415_, 64));
		grow(7);
		assertEquals(7, ageAfterTicks(cropomancer));
		// Frees exactly one slot, then puts in a ripe crop whose loot is two different stacks;
		// only one would fit, so the crop stays at 7 over seven rounds and the freed slot stays
		// empty, showing harvesting is all or nothing.
		container.m_6836_(0, ItemStack.f_41583_);
		level.m_7731_(crop, new BlockState(Blocks.f_50092_, 7) {
			@Override
			public List<ItemStack> m_287290_(LootParams.Builder params) { return List.of(new ItemStack(Items.f_42404_), new ItemStack(Items.f_42418_)); }
		}, 3);
		for (int i = 0; i < 7; i++)
			assertEquals(7, ageAfterTicks(cropomancer));
		assertTrue(container.m_8020_(0).m_41619_());
	}

	@Test
	void savingAndLoadingKeepsActivationAndTheLinkedChest() {
		CompoundTag idle = new CompoundTag(), active = new CompoundTag();
		// Saved once before linking and once after activation; loading the idle tag keeps the
		// entity inert, and loading the active tag restores both activation and the chest link, as
		// the harvest to age 0 proves.
		cropomancer.m_7380_(idle);
		link(chest);
		give();
		cropomancer.m_7380_(active);
		CropomancerEntity loaded = QuavoRiaModEntities.CROPOMANCER.get().m_20615_(level);
		loaded.m_7378_(idle);
		assertTrue(loaded.m_21525_());
		loaded.m_7378_(active);
		assertTrue(loaded.isActivated() && !loaded.m_21525_());
		assertEquals(0, ageAfterTicks(loaded));
	}
}
