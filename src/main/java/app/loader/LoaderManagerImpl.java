/*
 * Builds the loader manager for an owner. The constructor gets a CleanableViewModel from the
 * owner's view-model store, through a provider made from the store, CleanableViewModel.FACTORY and
 * the default extras. It asks for the model under a key built from the class's Kotlin-style name.
 * toString prints the manager and its owner, each with its identity hash.
 */
package app.loader;

import C2.f;
import C2.k_2;
import C2.v_2;

import androidx.lifecycle.ViewModelStore;
import androidx.loader.app.LoaderManager;

import j1.i_2;

import java.util.HashMap;

/**
 * Loader manager of an owner, backed by a {@link CleanableViewModel} taken from the owner's
 * view-model store.
 */
public final class LoaderManagerImpl extends LoaderManager {
    public final i_2 owner;

    public LoaderManagerImpl(i_2 owner, ViewModelStore store) {
        this.owner = owner;
        k_2.e(store, "store");
        m1.a_2 extras = m1.a_2.b;
        k_2.e(extras, "defaultCreationExtras");
        T.a_2 provider = new T.a_2(store, CleanableViewModel.FACTORY, extras);
        f modelClass = v_2.a(CleanableViewModel.class);
        // Default view-model key, built from the Kotlin name of the class.
        HashMap primitiveNames = f.c;
        // Anonymous and local classes get no name and are rejected below. An array of a primitive
        // found in the map gets the mapped name plus "Array", and any other array gets
        // "kotlin.Array". Other classes get the mapped name, or else their canonical name.
        Class jClass = modelClass.a_3;
        k_2.e(jClass, "jClass");
        String name = null;
        if (!jClass.isAnonymousClass() && !jClass.isLocalClass()) {
            if (jClass.isArray()) {
                Class componentType = jClass.getComponentType();
                if (componentType.isPrimitive()) {
                    String primitiveName = (String) primitiveNames.get(componentType.getName());
                    if (primitiveName != null) {
                        name = primitiveName.concat("Array");
                    }
                }
                // This branch is also reached when the component type is a reference type, or a
                // primitive with no entry in the map.
                if (name == null) {
                    name = "kotlin.Array";
                }
            } else {
                name = (String) primitiveNames.get(jClass.getName());
                if (name == null) {
                    name = jClass.getCanonicalName();
                }
            }
        }
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the fixed prefix followed by the name. For example, if CleanableViewModel has
        // no map entry, the key ends in app.loader.CleanableViewModel, the same key for every
        // manager on any store.
        CleanableViewModel cleanableViewModel = (CleanableViewModel) provider.h(
                modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        i_2 o = this.owner;
        String simpleName = o.getClass().getSimpleName();
        // An empty simple name falls back to the binary name after its last '.', so for example a
        // class named com.x.Outer$1 prints as Outer$1.
        if (simpleName.length() <= 0) {
            simpleName = o.getClass().getName();
            int lastDot = simpleName.lastIndexOf(46);
            if (lastDot > 0) {
                simpleName = simpleName.substring(lastDot + 1);
            }
        }
        sb.append(simpleName);
        sb.append("{");
        sb.append(Integer.toHexString(System.identityHashCode(o)));
        sb.append("}}");
        return sb.toString();
    }
}
