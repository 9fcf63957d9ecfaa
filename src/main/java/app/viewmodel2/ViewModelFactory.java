package app.viewmodel2;

import androidx.lifecycle.V_2;
import androidx.lifecycle.X_2;

/** Creates a new {@link CleanableViewModel}. */
public final class ViewModelFactory implements X_2 {

    /**
     * Ignores the requested class and always returns a new CleanableViewModel.
     */
    @Override
    public final V_2 a(Class modelClass) {
        return new CleanableViewModel();
    }
}
