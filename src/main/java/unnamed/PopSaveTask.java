/*
 * Writes one pop ad's fields into "settings.data" in a single commit, under the key names
 * AppSettings.getPop reads back. AppSettings.savePop posts it to a handler, so the write runs
 * later on that handler's thread.
 */
package unnamed;

import android.content.SharedPreferences;

class PopSaveTask implements Runnable {
    final AppSettings settings;
    private final AdItem pop;

    PopSaveTask(AppSettings settings, AdItem ai) {
        this.settings = settings;
        pop = ai;
    }

    @Override
    public void run() {
        SharedPreferences.Editor editor = settings.context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putInt("KEY_POP_ID", pop.getId());
        editor.putString("KEY_POP_PROVIDER", pop.getProvider());
        editor.putString("KEY_POP_PICURL", pop.getPicUrl());
        editor.putString("KEY_POP_POPURL", pop.getPopUrl());
        editor.putInt("KEY_POP_TYPE", pop.getType());
        editor.putString("KEY_POP_REMARK", pop.getRemark());
        editor.commit();
    }
}
