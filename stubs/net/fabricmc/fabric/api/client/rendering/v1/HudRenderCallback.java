// Stand-in for Fabric API's HudRenderCallback, not part of the mod; the start's frame fires it.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_332;
import net.minecraft.class_9779;

@FunctionalInterface
public interface HudRenderCallback {
    Event<HudRenderCallback> EVENT = new Event<>(handlers -> (context, tickCounter) -> {
        for (HudRenderCallback handler : handlers) {
            handler.onHudRender(context, tickCounter);
        }
    });

    void onHudRender(class_332 context, class_9779 tickCounter);
}
