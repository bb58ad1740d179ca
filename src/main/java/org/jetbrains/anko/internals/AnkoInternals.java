/*
 * Builds explicit Android intents for a target class from an array of key/value pairs, and can
 * start them as activities. createIntent checks its arguments and creates the intent. When pairs
 * are present it hands them to fillIntentArguments, which picks a putExtra overload from the
 * runtime type of each value. internalStartActivity is createIntent followed by
 * Context.startActivity. A value of an unsupported type throws AnkoException, and then no intent
 * is returned or started.
 */
package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class AnkoInternals {
    /**
     * Returns an explicit Intent for clazz. Each Intrinsics check throws if its argument is null.
     * An empty params array skips filling, so the intent then has no extras.
     */
    public static final <T> Intent createIntent(Context ctx, Class<? extends T> clazz, Pair<String, ?>[] params) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        Intrinsics.checkParameterIsNotNull(clazz, "clazz");
        Intrinsics.checkParameterIsNotNull(params, "params");
        Intent intent = new Intent(ctx, clazz);
        if (params.length != 0) {
            fillIntentArguments(intent, params);
        }
        return intent;
    }

    // Copies each key/value pair into the intent's extras, choosing the putExtra overload by value type
    private static final void fillIntentArguments(Intent intent, Pair<String, ?>[] params) {
        // Pairs are applied in array order, so a repeated key keeps the value of its last pair.
        for (Pair<String, ?> pair : params) {
            Object second = pair.getSecond();
            String key = pair.getFirst();
            // A null value is stored as a null Serializable, so the key still exists in the
            // extras.
            if (second == null) {
                intent.putExtra(key, (Serializable) null);
            } else if (second instanceof Integer) {
                intent.putExtra(key, ((Number) second).intValue());
            } else if (second instanceof Long) {
                intent.putExtra(key, ((Number) second).longValue());
            } else if (second instanceof CharSequence) {
                intent.putExtra(key, (CharSequence) second);
            } else if (second instanceof String) {
                intent.putExtra(key, (String) second);
            } else if (second instanceof Float) {
                intent.putExtra(key, ((Number) second).floatValue());
            } else if (second instanceof Double) {
                intent.putExtra(key, ((Number) second).doubleValue());
            } else if (second instanceof Character) {
                intent.putExtra(key, ((Character) second).charValue());
            } else if (second instanceof Short) {
                intent.putExtra(key, ((Number) second).shortValue());
            } else if (second instanceof Boolean) {
                intent.putExtra(key, ((Boolean) second).booleanValue());
            } else {
                // Serializable is tested before Bundle and Parcelable. Java arrays implement
                // Serializable, so array values are also stored through this overload.
                if (second instanceof Serializable) {
                    intent.putExtra(key, (Serializable) second);
                } else if (second instanceof Bundle) {
                    intent.putExtra(key, (Bundle) second);
                } else if (second instanceof Parcelable) {
                    intent.putExtra(key, (Parcelable) second);
                } else if (second instanceof Object[]) {
                    if (second instanceof CharSequence[]) {
                        intent.putExtra(key, (Serializable) second);
                    } else if (second instanceof String[]) {
                        intent.putExtra(key, (Serializable) second);
                    } else if (second instanceof Parcelable[]) {
                        intent.putExtra(key, (Serializable) second);
                    } else {
                        // The exception message names the key and the value's class. Extras
                        // already copied for earlier pairs stay on the intent, but the intent is
                        // never returned.
                        throw new org.jetbrains.anko.AnkoException("Intent extra " + key + " has wrong type " + second.getClass().getName());
                    }
                } else if (second instanceof int[]) {
                    intent.putExtra(key, (int[]) second);
                } else if (second instanceof long[]) {
                    intent.putExtra(key, (long[]) second);
                } else if (second instanceof float[]) {
                    intent.putExtra(key, (float[]) second);
                } else if (second instanceof double[]) {
                    intent.putExtra(key, (double[]) second);
                } else if (second instanceof char[]) {
                    intent.putExtra(key, (char[]) second);
                } else if (second instanceof short[]) {
                    intent.putExtra(key, (short[]) second);
                } else if (second instanceof boolean[]) {
                    intent.putExtra(key, (boolean[]) second);
                } else {
                    // The same failure applies to any remaining type, for example a plain object
                    // that is neither Serializable nor Parcelable.
                    throw new org.jetbrains.anko.AnkoException("Intent extra " + key + " has wrong type " + second.getClass().getName());
                }
            }
        }
    }

    /**
     * Builds the Intent as in createIntent and starts it from ctx without adding any flags.
     */
    public static final void internalStartActivity(Context ctx, Class<? extends Activity> activity, Pair<String, ?>[] params) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(params, "params");
        // Starts from whatever Context is given, with no flags added, so the caller's context
        // decides whether the start is allowed.
        ctx.startActivity(createIntent(ctx, activity, params));
    }
}
