package net.quavoria.item;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.state.BlockState;

public class MageCoinItem extends Item {
    public MageCoinItem() {
        super(new Properties().m_41487_(64).m_41497_(Rarity.COMMON));  // Stack size 64
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        // Check if the player is sneaking (holding Shift)
        if (context.m_43723_() != null && context.m_43723_().m_6144_()) {
            Level level = context.m_43725_();
            BlockState block = level.m_8055_(context.m_8083_());

            // Check if the player right-clicked a chest
            if (block.m_60734_() instanceof ChestBlock) {
                // Get the item the player is holding
                ItemStack stack = context.m_43722_();
                CompoundTag tag = stack.m_41784_();

                // Store the chest block position in NBT data
                tag.m_128365_("LinkedChest", NbtUtils.m_129224_(context.m_8083_()));

                // Provide feedback that the chest has been linked
                if (!level.f_46443_) {
                    context.m_43723_().m_213846_(Component.m_237113_("Coin linked to chest!"));
                }

                return InteractionResult.m_19078_(level.f_46443_);
            }
        }

        // If not sneaking or not interacting with a chest, just use the default behavior
        return super.m_6225_(context);
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, level, list, flag);  // Handle default tooltips

        list.add(Component.m_237113_("The Cropomancer Seeks This Coin..."));

        // Retrieve the linked chest position from the item stack's NBT
        CompoundTag tag = itemstack.m_41783_();
        if (tag != null && tag.m_128441_("LinkedChest")) {
            BlockPos pos = NbtUtils.m_129239_(tag.m_128469_("LinkedChest"));
            list.add(Component.m_237113_("Linked to chest at: " + pos.m_123341_() + ", " + pos.m_123342_() + ", " + pos.m_123343_()));
        } else {
            list.add(Component.m_237113_("Shift + Right Click a chest to link"));
        }
    }
}
