/*
 * Declares three monster entity types in a deferred register under munkeys_madness and hooks their
 * setup to mod-bus events. Each type is wrapped by register, so it is built only when Forge fires
 * entity-type registration. Common setup then runs each entity class's init. The attribute event
 * pairs each registered type with the attribute set its class creates. Both handlers call get() on
 * the RegistryObjects, so they depend on registration having already happened.
 */
package net.quavoria.init;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.quavoria.entity.CropomancerEntity;
import net.quavoria.entity.MowerBotEntity;
import net.quavoria.entity.MunkMobEntity;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class QuavoRiaModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
			"munkeys_madness");
	/**
	 * All three share MONSTER category, velocity updates, tracking range 64, update interval 3 and
	 * a custom client factory. Only this chain calls m_20719_, and the m_20699_ arguments differ
	 * from the other two.
	 */
	public static final RegistryObject<EntityType<MunkMobEntity>> MUNK_MOB = register("munk_mob",
			EntityType.Builder.<MunkMobEntity>m_20704_(MunkMobEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MunkMobEntity::new).m_20719_().m_20699_(0.6F, 0.5F));
	public static final RegistryObject<EntityType<MowerBotEntity>> MOWER_BOT = register("mower_bot",
			EntityType.Builder.<MowerBotEntity>m_20704_(MowerBotEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MowerBotEntity::new).m_20699_(0.6F, 1.8F));
	public static final RegistryObject<EntityType<CropomancerEntity>> CROPOMANCER = register("cropomancer",
			EntityType.Builder.<CropomancerEntity>m_20704_(CropomancerEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CropomancerEntity::new).m_20699_(0.6F, 1.8F));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname,
			EntityType.Builder<T> entityTypeBuilder) {
		// The builder is finished inside the supplier with the registry name as its id, so no
		// EntityType exists until the registry event invokes it.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork runs the three init calls on the main thread after parallel setup, keeping
		// them out of the concurrent part of FMLCommonSetupEvent.
		event.enqueueWork(() -> {
			MunkMobEntity.init();
			MowerBotEntity.init();
			CropomancerEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each attribute builder is finished with m_22265_ before being mapped to its type. A new
		// entity type added above needs a matching line here as well as an init call.
		event.put(MUNK_MOB.get(), MunkMobEntity.createAttributes().m_22265_());
		event.put(MOWER_BOT.get(), MowerBotEntity.createAttributes().m_22265_());
		event.put(CROPOMANCER.get(), CropomancerEntity.createAttributes().m_22265_());
	}
}
