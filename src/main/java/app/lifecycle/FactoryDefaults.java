/*
 * Static defaults for ViewModelProvider.Factory implementations: one rejects creation without
 * CreationExtras, the other maps a Kotlin class to its Java class and passes it to the factory's
 * create that takes extras.
 */
package app.lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** ViewModelProvider.Factory's defaults, for the factories that spell them out. */
public final class FactoryDefaults {
    private FactoryDefaults() {
    }

    /**
     * The class argument is ignored, and every call throws.
     */
    public static void failCreate(Class<?> cls) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    public static ViewModel createFromRef(ViewModelProvider.Factory factory, KClass kClass, CreationExtras extras) {
        return factory.create(JvmClassMappingKt.getJavaClass(kClass), extras);
    }
}
