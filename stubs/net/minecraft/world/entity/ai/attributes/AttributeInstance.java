// Stand-in for Minecraft's AttributeInstance (host stub): a base value, no modifiers; its owner hears of a change.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private double baseValue;
    private final Runnable onChange;

    public AttributeInstance(double baseValue, Runnable onChange) {
        this.baseValue = baseValue;
        this.onChange = onChange;
    }

    public double getValue() {
        return baseValue;
    }

    public void setBaseValue(double baseValue) {
        this.baseValue = baseValue;
        onChange.run();
    }
}
