// Stand-in for the Cocos2d-x engine's activity (the engine is not served): there is no GL thread here.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
    public void runOnGLThread(Runnable task) {
        // Cocos2d-x queues this to its GL renderer thread instead.
        runOnUiThread(task);
    }
}
