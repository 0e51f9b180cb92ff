// Stand-in for Fabric Loader: starts fabric.mod.json's main entrypoint.
package net.fabricmc.loader;

import net.fabricmc.api.ModInitializer;

public class Loader {
    public static void load() throws Exception {
        String manifest = new String(Loader.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // Starts just the first main entrypoint; Fabric starts them all.
        String main = manifest.split("\"main\"")[1].split("\"")[1];
        ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
    }
}
