/*
 * Screen that lists export targets from a paged source and lets the user copy each target's file
 * out to a document, or replace it with a picked document. onCreate sets a Compose tree whose root
 * remembers a view model and a coroutine scope and builds paging items from CreatePagingSource.
 * That state then passes through RefreshContent down to each row. Row actions set exportFile and
 * start one of two launchers registered in the constructor. Both callbacks later read exportFile,
 * so it is the single piece of state linking a click to its result.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

import top.quatevik.notificationfilter.R;

import unnamed.ActivityResultCallback;
import unnamed.ActivityResultLauncher;
import unnamed.CloseableUtils;
import unnamed.ComponentActivityComposables;
import unnamed.ComposableLambdas;
import unnamed.Composer;
import unnamed.ComposeTracing;
import unnamed.CompositionScopes;
import unnamed.CoroutineContexts;
import unnamed.CoroutineScope;
import unnamed.CoroutineScopeHolder;
import unnamed.EdgeToEdgeUtils;
import unnamed.FileUtils;
import unnamed.Function2;
import unnamed.LambdaBase;
import unnamed.LazyPagingItems;
import unnamed.Pager;
import unnamed.PagingComposables;
import unnamed.PagingConfig;
import unnamed.RuleActionViewModel;
import unnamed.ScrollBehavior;
import unnamed.StartActivityForResult;
import unnamed.StreamUtils;
import unnamed.SurfaceComposables;
import unnamed.TopAppBarDefaults;
import unnamed.Unit;

public final class RuleSaveNotificationActivity extends ComponentActivity {

    /**
     * Set through setExportFile by LaunchCreateAction and LaunchImportAction and read by both
     * result callbacks; it is null until setExportFile is first called, and each later call
     * overwrites it.
     */
    public File exportFile;
    public final ActivityResultLauncher exportLauncher;
    public final ActivityResultLauncher importLauncher;

    public RuleSaveNotificationActivity() {
        super();
        // Registered during construction, because androidx requires launchers to be registered
        // before the activity is started.
        ActivityResultLauncher res = registerForActivityResult(new StartActivityForResult(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object o) {
                ActivityResult result = (ActivityResult) o;
                try {
                    Intent intent = result.getData();
                    // A missing result intent or URI ends the callback without writing anything.
                    if (intent == null) {
                        return;
                    }
                    Uri uri = intent.getData();
                    if (uri == null) {
                        return;
                    }

                    // Opens the chosen document for writing in mode "w"; a null stream skips the
                    // write entirely.
                    OutputStream outputStream = RuleSaveNotificationActivity.this.getContentResolver().openOutputStream(uri, "w");
                    if (outputStream != null) {
                        Throwable failure = null;

                        try {
                            File f = RuleSaveNotificationActivity.this.getExportFile();
                            // With no export file set, the stream is opened and closed with no
                            // bytes written.
                            if (f != null) {
                                outputStream.write(FileUtils.readBytes(f));
                            }

                            outputStream.close();
                        } catch (Throwable e) {
                            // The failure is kept and rethrown so the finally block can pass it to
                            // closeFinally together with the stream.
                            failure = e;
                            throw e;
                        } finally {
                            CloseableUtils.closeFinally(outputStream, failure);
                        }

                    }
                } catch (Throwable e) {
                    // Any failure, including an IOException from the content resolver, propagates
                    // out of the callback exactly as it was thrown.
                    throw sneakyThrow(e);
                }
            }
        });
        this.exportLauncher = res;
        // The import launcher has the same shape as the export one, but copies from the picked
        // document into exportFile.
        res = registerForActivityResult(new StartActivityForResult(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object o) {
                ActivityResult result = (ActivityResult) o;
                try {
                    Intent intent = result.getData();
                    if (intent == null) {
                        return;
                    }
                    Uri uri = intent.getData();
                    if (uri == null) {
                        return;
                    }
                    InputStream inputStream = RuleSaveNotificationActivity.this.getContentResolver().openInputStream(uri);
                    if (inputStream != null) {
                        // The whole document is read into memory before exportFile is touched.
                        byte[] bytes = StreamUtils.readBytes(inputStream);
                        if (bytes != null) {
                            File f = RuleSaveNotificationActivity.this.getExportFile();
                            if (f != null) {
                                FileUtils.writeBytes(f, bytes);
                            }

                            Context context = RuleSaveNotificationActivity.this;
                            // A duration of 0 is Toast.LENGTH_SHORT.
                            Toast.makeText(context, context.getString(R.string.tips_replace_success), 0).show();
                        }
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }

            }
        });
        this.importLauncher = res;
    }

    // Rethrows any exception, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static accessors used by LaunchCreateAction and LaunchImportAction; each returns a launcher
     * registered in the constructor.
     */
    public static final ActivityResultLauncher exportLauncherOf(RuleSaveNotificationActivity activity) {
        return activity.exportLauncher;
    }

    public static final ActivityResultLauncher importLauncherOf(RuleSaveNotificationActivity activity) {
        return activity.importLauncher;
    }

    public final File getExportFile() {
        return this.exportFile;
    }

    public final void setExportFile(File exportFile) {
        this.exportFile = exportFile;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the window stops fitting its decor to system windows
        // before any content is attached.
        EdgeToEdgeUtils.setDecorFitsSystemWindows(this.getWindow(), false);
        super.onCreate(savedInstanceState);
        // Root composable, which creates the screen's long-lived state and passes it into the
        // Surface.
        final class ScreenContent extends LambdaBase implements Function2 {
            public ScreenContent() {
                super(2);
            }

            public final void render(Composer $composer, int $changed) {
                // Renders unless ($changed & 11) equals 2 while the composer may skip.
                if ((($changed & 11) != 2) || !$composer.getSkipping()) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(-1855385180, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleSaveNotificationActivity.onCreate.<anonymous> (RuleSaveNotificationActivity.kt:76)");
                    }

                    $composer.startReplaceableGroup(-492369756);
                    Object rememberedViewModel = $composer.rememberedValue();
                    Composer.Companion composerCompanion = Composer.Companion;
                    // The view model is created only when nothing is remembered yet in this slot;
                    // later recompositions read the stored instance, so all children share one
                    // view model.
                    if (rememberedViewModel == composerCompanion.getEmpty()) {
                        rememberedViewModel = new RuleActionViewModel();
                        $composer.updateRememberedValue(rememberedViewModel);
                    }
                    $composer.endReplaceableGroup();
                    RuleActionViewModel viewModel = (RuleActionViewModel) rememberedViewModel;
                    $composer.startReplaceableGroup(773894976);
                    $composer.startReplaceableGroup(-492369756);
                    Object rememberedScope = $composer.rememberedValue();
                    if (rememberedScope == composerCompanion.getEmpty()) {
                        // The scope is tied to this composition through the composer and kept in a
                        // holder, so the same scope is returned on each recomposition.
                        CoroutineScope newScope = CompositionScopes.createCompositionCoroutineScope(CoroutineContexts.INSTANCE, $composer);
                        CoroutineScopeHolder holder = new CoroutineScopeHolder(newScope);
                        $composer.updateRememberedValue(holder);
                        rememberedScope = holder;
                    }
                    $composer.endReplaceableGroup();

                    CoroutineScope scope = ((CoroutineScopeHolder) rememberedScope).getScope();
                    $composer.endReplaceableGroup();
                    ScrollBehavior scrollBehavior = TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(null, null, $composer, TopAppBarDefaults.$stable << 6, 3);
                    // The pager calls CreatePagingSource for each new source, so every source is a
                    // fresh RuleSavePagingSource bound to this activity. Its flow is collected
                    // into the items shared by the list, the rows and the retry action.
                    LazyPagingItems items = PagingComposables.collectAsLazyPagingItems(
                            new Pager(new PagingConfig(10, 0, false, 0, 0, 0, 62, null), null,
                                    new CreatePagingSource(RuleSaveNotificationActivity.this), 2, null).getFlow(),
                            null, $composer, 8, 1);
                    // The Surface content key matches the trace key used in RefreshContent.
                    SurfaceComposables.Surface(false, false,
                            ComposableLambdas.rememberComposableLambda($composer, -1777064917, true,
                                    new RefreshContent(scrollBehavior, RuleSaveNotificationActivity.this, viewModel, items, scope)),
                            $composer, 384, 3);
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventEnd();
                    }

                } else {
                    $composer.skipToGroupEnd();
                }
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                this.render((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
        }
        // Installs ScreenContent as the activity's Compose content; its key equals the one
        // ScreenContent traces.
        ComponentActivityComposables.setContent(this, null, ComposableLambdas.composableLambdaInstance(-1855385180, true, new ScreenContent()), 1, null);
    }
}
