/*
 * Tests the mower bot: keys in the owner's hand toggle it, and while it is on it cuts grass near
 * its owner, stays within the range the test names give as 24 blocks, and comes back to the owner.
 * Each test lays a 61 by 61 floor at y=0 from -30 to 30, places owner and mower at 0,1,0, and
 * advances time in steps of three ticks.
 */
package net.quavoria;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.quavoria.entity.MowerBotEntity;
import net.quavoria.init.QuavoRiaModEntities;
import net.quavoria.init.QuavoRiaModItems;

class MowerBotTest {
	final ServerLevel level = new ServerLevel();
	final Player owner = new Player(level);
	MowerBotEntity mower;

	@BeforeEach
	void world() throws Exception {
		ExampleHost.load();
		for (BlockPos pos : BlockPos.m_121940_(new BlockPos(-30, 0, -30), new BlockPos(30, 0, 30)))
			level.m_7731_(pos, Blocks.f_50440_.m_49966_(), 3);
		owner.m_6034_(0, 1, 0);
		owner.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(QuavoRiaModItems.MOWER_KEYS.get()));
		mower = QuavoRiaModEntities.MOWER_BOT.get().m_20615_(level);
		mower.m_6034_(0, 1, 0);
	}

	/**
	 * Puts one plant at y=1 on top of the floor and returns its position for later cut checks.
	 */
	BlockPos grass(int x, int z) {
		BlockPos pos = new BlockPos(x, 1, z);
		level.m_7731_(pos, Blocks.f_50034_.m_49966_(), 3);
		return pos;
	}

	boolean cut(BlockPos pos) {
		return level.m_8055_(pos).m_60734_() == Blocks.f_50016_;
	}

	void tick(MowerBotEntity entity) {
		for (int i = 0; i < 3; i++)
			entity.m_8119_();
	}

	@Test
	void keysTurnItOnAndItCutsTheTallGrassNearItsOwner() {
		BlockPos near = grass(5, 3);
		// First use with the keys returns SUCCESS and switches the mower on; three ticks later the
		// grass at 5,3 is gone.
		assertEquals(InteractionResult.SUCCESS, mower.m_6071_(owner, InteractionHand.MAIN_HAND));
		tick(mower);
		assertTrue(cut(near));
	}

	@Test
	void keysAgainTurnItOffAndOtherItemsDoNothing() {
		BlockPos near = grass(1, 0);
		// Two uses switch it on and back off; a coin in hand then gives PASS and changes nothing,
		// so grass one block away survives.
		mower.m_6071_(owner, InteractionHand.MAIN_HAND);
		mower.m_6071_(owner, InteractionHand.MAIN_HAND);
		tick(mower);
		owner.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(QuavoRiaModItems.MAGE_COIN.get()));
		assertEquals(InteractionResult.PASS, mower.m_6071_(owner, InteractionHand.MAIN_HAND));
		tick(mower);
		assertFalse(cut(near));
	}

	@Test
	void grassFartherThan24BlocksFromTheOwnerStaysAndTheMowerComesBackUnlessTheOwnerIsGone() {
		// Grass at x=26 lies 26 blocks from the owner at x=0, past the limit, so it survives
		// though the mower starts only 6 blocks from it, and the mower ends within 1 block of the
		// owner.
		mower.m_6034_(20, 1, 0);
		BlockPos far = grass(26, 0);
		mower.m_6071_(owner, InteractionHand.MAIN_HAND);
		tick(mower);
		assertFalse(cut(far));
		assertTrue(mower.m_20270_(owner) < 1);
		BlockPos near = grass(5, 3);
		// With the owner gone, even grass at 5,3 is left standing.
		owner.m_146870_();
		tick(mower);
		assertFalse(cut(near));
	}

	@Test
	void savingAndLoadingKeepsItOnAndItsTexture() {
		mower.m_6071_(owner, InteractionHand.MAIN_HAND);
		mower.setTexture("mower_red");
		CompoundTag tag = new CompoundTag();
		mower.m_7380_(tag);
		MowerBotEntity loaded = QuavoRiaModEntities.MOWER_BOT.get().m_20615_(level);
		// The loaded copy is still on without touching the keys again, cuts both 1,1 and 5,3, and
		// keeps mower_red.
		loaded.m_7378_(tag);
		loaded.m_6034_(0, 1, 0);
		BlockPos near = grass(1, 1), farther = grass(5, 3);
		tick(loaded);
		assertTrue(cut(near) && cut(farther));
		assertEquals("mower_red", loaded.getTexture());
	}

	@Test
	void spawnsOnGroundButNeverInPeaceful() {
		// The ground position 0,1,0 passes, 0,5,0 above the floor fails, and Peaceful fails even
		// on the ground.
		assertTrue(SpawnPlacements.checkSpawnRules(QuavoRiaModEntities.MOWER_BOT.get(), level, MobSpawnType.NATURAL, new BlockPos(0, 1, 0), null));
		assertFalse(SpawnPlacements.checkSpawnRules(QuavoRiaModEntities.MOWER_BOT.get(), level, MobSpawnType.NATURAL, new BlockPos(0, 5, 0), null));
		level.difficulty = Difficulty.PEACEFUL;
		assertFalse(SpawnPlacements.checkSpawnRules(QuavoRiaModEntities.MOWER_BOT.get(), level, MobSpawnType.NATURAL, new BlockPos(0, 1, 0), null));
	}
}
