// Stand-in for the Cocos2d-x engine's script bridge (the engine is not served): it logs the script.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        // Cocos2d-x runs the text in its JavaScript engine instead.
        Log.i("Cocos2dxJsBridge", script);
    }
}
