/*
 * Launch entry point. onCreate copies the launch intent's "random" flag into snapshot state, then
 * sets the Compose content, whose root lambda gets this activity so it can read and clear that
 * state.
 */
package com.selvolor.jargon.ui;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

import ui.dictionary.MainActivityContent;

/**
 * The app's one activity: shows the dictionary. Started with the boolean extra "random", it opens
 * a random entry once the entries have loaded.
 */
public final class MainActivity extends ComponentActivity {
    /** The request to open a random entry, read by the app root and cleared once handled. */
    public final MutableState openRandomRequest = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the field starts FALSE again and the intent is not re-read, so a
        // request that was already handled is not revived.
        if (savedInstanceState == null) {
            openRandomRequest.setValue(getIntent().getBooleanExtra("random", false));
        }
        ComponentActivityKt.setContent(this, null, (Function2) new ComposableLambdaImpl(-1046210583, true, new MainActivityContent(this, 1)));
    }
}
