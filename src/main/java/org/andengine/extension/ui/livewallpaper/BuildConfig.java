package org.andengine.extension.ui.livewallpaper;

public final class BuildConfig {
}
