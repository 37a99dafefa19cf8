/*
 * One shared LanguageSelectionListener that adds no members of its own.
 */
package app.ui.listeners;

import app.adapters.LanguageCategoryAdapter;

public final class EmptyCallbackSingleton implements LanguageCategoryAdapter.LanguageSelectionListener {
    public static final EmptyCallbackSingleton INSTANCE = new EmptyCallbackSingleton();
}
