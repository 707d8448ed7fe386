package com.ralsatec.official.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ralsatec.official.RalsaTecManager;
import com.ralsatec.official.compat.CompatConstants;
import com.ralsatec.official.entity.response.BaseResult;

/**
 * The example host game: starts the SDK, forwards its lifecycle and logs in. The extra "server"
 * points the SDK at another backend (the stand-in) right after init.
 */
public class ExampleGameActivity extends Activity {
    /** The last login result the SDK handed to the game. */
    public BaseResult loginResult;
    /** True while the SDK's float window asks the game to pause its sound. */
    public boolean soundPaused;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView status = new TextView(this);
        status.setText("示例游戏");
        setContentView(status);
        RalsaTecManager.init(this);
        // Set after init and before login, so the login below goes to the given backend.
        if (getIntent().hasExtra("server")) {
            CompatConstants.baseUrl = getIntent().getStringExtra("server");
        }
        // The float window is offered only once a login result arrives.
        RalsaTecManager.login(this, result -> {
            loginResult = result;
            status.setText("已登录");
            // The float window turns the game's sound pause on and off through this flag.
            RalsaTecManager.tryShowFloat(this, pause -> soundPaused = pause);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        RalsaTecManager.onResume(this);
    }

    @Override
    protected void onPause() {
        // The SDK is told before the activity's own pause; onDestroy keeps the same order.
        RalsaTecManager.onPause(this);
        super.onPause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        RalsaTecManager.onNewIntent(this, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        RalsaTecManager.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The SDK sees back first. The activity handles it only when the SDK returns false.
        if (!RalsaTecManager.onBackPressed(this)) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        RalsaTecManager.onDestroy(this);
        super.onDestroy();
    }
}
