/*
 * Draws the Cropomancer as a humanoid mob: the constructor builds the body model and an armor
 * layer from the renderer context, each frame the pose is shrunk uniformly, and one fixed texture
 * path is returned for every entity.
 */
package net.quavoria.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.quavoria.entity.CropomancerEntity;

public class CropomancerRenderer extends HumanoidMobRenderer<CropomancerEntity, HumanoidModel<CropomancerEntity>> {
	
	public CropomancerRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		m_115326_(
			new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
	}
	
	@Override
	protected void m_7546_(CropomancerEntity entity, PoseStack poseStack, float partialTick) {
		// Scale the model down
		float scale = 0.2f;
		// The same factor on all three axes keeps proportions, so a model two units tall is drawn
		// 0.4 units tall.
		poseStack.m_85841_(scale, scale, scale);
	}
	
	public ResourceLocation m_5478_(CropomancerEntity entity) {
		// The path ignores the entity's state, so every instance shares one texture.
		return new ResourceLocation("munkeys_madness:textures/entities/" + "afc2115762db2441" + ".png");
	}
}
