/*
 * Keeps up to five recent logins as a JSON array of state-token strings under one preference key,
 * newest first. getInstance builds one shared store, bound to the application context, on first
 * use. getAccounts decodes each stored token and drops any that StateTokenUtil cannot decode.
 * addAccount rewrites the whole array with the new token first. Both public methods are
 * synchronized on the store, so their reads and writes of the key do not interleave.
 */
package com.ralsatec.official.entity;

import android.content.Context;

import com.ralsatec.official.util.PreferenceUtil;
import com.ralsatec.official.util.StateTokenUtil;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The accounts logged in on this device, newest first, kept as state tokens in the preferences.
 */
public class LoginHistoryStore {
    public static final String KEY = "login_history";
    public static final int MAX = 5;
    public static volatile LoginHistoryStore instance;
    private final Context context;

    private LoginHistoryStore(Context context) {
        // Holding the application context keeps the singleton from keeping an activity alive.
        this.context = context.getApplicationContext();
    }

    public static LoginHistoryStore getInstance(Context context) {
        // Double-checked locking: the volatile field makes the store built inside the lock visible
        // to threads that read it without the lock.
        if (instance == null) {
            synchronized (LoginHistoryStore.class) {
                if (instance == null) {
                    instance = new LoginHistoryStore(context);
                }
            }
        }
        return instance;
    }

    public synchronized UserInfo[] getAccounts() {
        List<UserInfo> accounts = new ArrayList<>();
        for (String token : tokens()) {
            UserInfo state = StateTokenUtil.decode(token);
            if (state != null) {
                accounts.add(state);
            }
        }
        return accounts.toArray(new UserInfo[0]);
    }

    /** Puts the account first, in place of an earlier entry of the same user and login type. */
    public synchronized void addAccount(UserInfo account) {
        // The new token goes first, and older entries follow in their stored order until the array
        // holds MAX. For example, with five stored and none matching, four are kept and the oldest
        // is dropped.
        JSONArray kept = new JSONArray().put(StateTokenUtil.encode(account));
        for (String token : tokens()) {
            UserInfo old = StateTokenUtil.decode(token);
            // uid is compared through String.valueOf, so two null uids count as the same user.
            boolean same = old != null && old.loginType == account.loginType
                    && String.valueOf(old.uid).equals(String.valueOf(account.uid));
            // Entries that no longer decode are dropped on every add.
            if (old != null && !same && kept.length() < MAX) {
                kept.put(token);
            }
        }
        PreferenceUtil.putString(context, KEY, kept.toString());
    }

    private List<String> tokens() {
        List<String> tokens = new ArrayList<>();
        String text = PreferenceUtil.getString(context, KEY);
        try {
            // A missing key reads as an empty list. Text that is not a JSON array fails in this
            // constructor and leaves the list empty.
            JSONArray array = new JSONArray(text == null ? "[]" : text);
            for (int i = 0; i < array.length(); i++) {
                tokens.add(array.optString(i));
            }
        } catch (JSONException ignored) {
        }
        return tokens;
    }
}
