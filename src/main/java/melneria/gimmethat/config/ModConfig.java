/*
 * AutoConfig settings stored under the name "gimmethat". The single boolean, replaceMainHand,
 * defaults to true, shows a GUI tooltip and has a read-only getter.
 */
package melneria.gimmethat.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@Config(name = "gimmethat")
public class ModConfig implements ConfigData {

    @ConfigEntry.Gui.Tooltip
    boolean replaceMainHand = true;

    public boolean isReplaceMainHand() {
        return this.replaceMainHand;
    }

}
