// Stand-in for Minecraft's EntityDataSerializers (host stub): the serializers used.
package net.minecraft.network.syncher;

public final class EntityDataSerializers {
    public static final Serializer<Integer> INT = new Serializer<>();

    public static final class Serializer<T> {
    }
}
