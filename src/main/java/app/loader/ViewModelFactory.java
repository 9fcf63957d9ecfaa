/*
 * Factory for the view-model provider that ignores the requested class and returns a new
 * CleanableViewModel on every call.
 */
package app.loader;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Creates a new {@link CleanableViewModel}. */
public final class ViewModelFactory implements ViewModelProvider.Factory {

    @Override
    public final ViewModel create(Class modelClass) {
        return new CleanableViewModel();
    }
}
