package app.loader;

import androidx.lifecycle.ViewModel;

import o.S_2;

/** View model that a {@link LoaderManagerImpl} keeps in its owner's view-model store. */
public class CleanableViewModel extends ViewModel {

    /**
     * Shared factory that LoaderManagerImpl hands to the provider, so the store creates this class
     * when its key is first looked up.
     */
    public static final ViewModelFactory FACTORY = new ViewModelFactory();

    /** Items held by this view model. */
    public final S_2 store = new S_2(0);

    /**
     * Clears the store when the view model is cleared. A non-empty store fails with a
     * {@link ClassCastException}.
     */
    @Override
    public final void onCleared() {
        S_2 store = this.store;
        int i = store.f;
        if (i > 0) {
            store.f(0).getClass();
            throw new ClassCastException();
        }
        Object[] elements = store.e;
        for (int k = 0; k < i; ++k) elements[k] = null;
        store.f = 0;
    }
}
