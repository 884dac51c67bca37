package club.ralrobex.fitness.ui_custom;

import android.view.View;

/**
 * A screen or tab that brings its own toolbar view for its host's app bar. Declared in Java so
 * Kotlin callers may write both getCustomToolbar() and customToolbar.
 */
public interface CustomToolbarInterface {
    View getCustomToolbar();
}
