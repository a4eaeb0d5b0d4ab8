// Stands in for Fabric API's data generator, handed to the datagen entrypoints; the mod calls none of its members.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
