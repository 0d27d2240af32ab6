/*
 * Composable helper that remembers a LauncherState for an activity-result contract and keeps a
 * matching registration in the ActivityResultRegistry of the current owner. The contract and the
 * callback are held in State objects, and a random key is remembered. A LauncherHolder is shared
 * between the returned LauncherState and a DisposableEffect, which registers when it runs and
 * unregisters through LauncherEffectDisposable on dispose. Results go to whichever onResult the
 * State holds when they are delivered.
 */
package unnamed;

import androidx.activity.result.ActivityResultRegistry;

public abstract class ActivityResultHelpersKt {

    public static final LauncherState rememberLauncher(LauncherContract contract, Function1 onResult, Composer composer, int param) {
        composer.startMovableGroup(-1408504823);

        State contractState = ScrollStateHelper.rememberState(contract, composer, 8);
        // The registered callback reads this State through dispatchValue when a result arrives,
        // rather than capturing onResult. Since onResult is not an effect key, a new lambda does
        // not make the effect re-register.
        State latestOnResult = ScrollStateHelper.rememberState(onResult, composer, (param >> 3) & 14);

        Object keyObj = SaveableHelperKt.rememberSaveable(new Object[0], null, null, UniqueKeyGenerator.generator, composer, 3080, 6);
        String key = (String) keyObj;

        ActivityResultRegistryOwner registryOwner = CompositionLocalHolder.Companion.current(composer, 6);
        // Without an owner there is no registry to register with, so composition fails here.
        if (registryOwner == null) {
            throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner"
                    .toString());
        }
        ActivityResultRegistry activityResultRegistry = registryOwner.getActivityResultRegistry();

        composer.startMovableGroup(-3687241);
        Object holderObj = composer.nextSlot();
        // On the first pass the slot returns the empty sentinel, and a new holder is stored; later
        // passes get the stored holder back.
        if (holderObj == Composer.Companion.getEmptyValue()) {
            holderObj = new LauncherHolder();
            composer.updateRememberedValue(holderObj);
        }
        composer.endMovableGroup();
        LauncherHolder holder = (LauncherHolder) holderObj;

        composer.startMovableGroup(-3687241);
        Object launcherObj = composer.nextSlot();
        if (launcherObj == Composer.Companion.getEmptyValue()) {
            launcherObj = new LauncherState(holder, contractState);
            composer.updateRememberedValue(launcherObj);
        }
        composer.endMovableGroup();
        LauncherState launcherState = (LauncherState) launcherObj;

        // Registers the launcher while the effect is active and unregisters it on dispose
        final class LauncherEffectBlock extends LambdaBase implements Function1 {
            public LauncherEffectBlock() {
                super(1);
            }

            public static final void dispatchValue(State state, Object value) {
                Function1 function1 = (Function1) state.getValue();
                function1.invoke(value);
            }

            public final Disposable createEffect(EffectScope effectScope) {
                // The effect writes the new launcher into the shared holder, so the LauncherState
                // returned earlier sees it.
                holder.setLauncher(activityResultRegistry.register(key, contract, value -> dispatchValue(latestOnResult, value)));
                LauncherHolder holder2 = holder;
                return new LauncherEffectDisposable(holder2);
            }

            @Override
            public Object invoke(Object obj) {
                return createEffect((EffectScope) obj);
            }
        }
        EffectsKt.DisposableEffect(activityResultRegistry, key, contract, new LauncherEffectBlock(), composer, 520);

        composer.endMovableGroup();
        return launcherState;
    }
}
