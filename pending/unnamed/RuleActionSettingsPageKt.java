/*
 * Entry composable for the rule action settings page. It remembers an e8h host state and a
 * coroutine scope holder across recompositions, finds the event's index for the title, gives
 * NavigateBackAction to oq.a, and wraps the scaffold in AppTheme. The local content classes
 * capture viewModel, onBack and the remembered values. When the composer returns a restart scope,
 * a RecomposeAction is registered so the page can be called again with the same arguments.
 */
package unnamed;

import android.content.Context;

import top.quatevik.notificationfilter.data.RuleEventData;

public abstract class RuleActionSettingsPageKt {
  /**
   * Main composable for the rule action settings page.
   *
   * @param viewModel ViewModel containing rule action state and configuration
   * @param onBack callback invoked with the view model when navigating back
   */
  public static final void RuleActionSettingsPage(RuleActionSettingsViewModel viewModel, duc onBack, usa composer, int i) {
    int $dirty;
    kpd.g(viewModel, "viewModel");
    kpd.g(onBack, "onBack");
    usa $composer = composer.D(1137597951);
    // $dirty gets 4 or 2 for viewModel and 32 or 16 for onBack, added only when the caller left
    // those bits of i at 0. The body is skipped when $dirty & 91 is 18 and $composer.a() is true.
    if ((i & 14) == 0) {
      $dirty = i | ($composer.A(viewModel) ? 4 : 2);
    } else {
      $dirty = i;
    }
    if ((i & 112) == 0) {
      $dirty |= $composer.s(onBack) ? 32 : 16;
    }
    if ((($dirty & 91) ^ 18) != 0 || !$composer.a()) {
      if (ysa.G()) {
        ysa.S(1137597951, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.RuleActionSettingsPage (RuleActionSettingsPage.kt:54)");
      }
      $composer.J(-492369756);
      // r() is compared with the empty marker composerCompanion.a(), so a new e8h is made and
      // stored with H only on first composition, and the same instance survives recompositions.
      Object it$iv = $composer.r();
      usa.a composerCompanion = usa.a_4;
      if (it$iv == composerCompanion.a()) {
        it$iv = new e8h();
        $composer.H(it$iv);
      }
      $composer.R();
      e8h hostState = (e8h) it$iv;
      gzh scrollBehavior = ezh.a_4.d(null, null, $composer, ezh.b_3 << 6, 3);
      // The event must appear in getEventList(), because EventTitleContent uses this index to read
      // getEventName().
      int currentEventIndex = RuleEventData.INSTANCE.getEventList().indexOf(viewModel.getEvent());
      $composer.J(773894976);
      $composer.J(-492369756);
      Object rememberedValue = $composer.r();
      // The same remember pattern: the tta holder wrapping dub.i's scope is created once and then
      // reused.
      if (rememberedValue == composerCompanion.a()) {
        tza coroutineScope = dub.i(gwb.a, $composer);
        tta scopeHolder = new tta(coroutineScope);
        $composer.H(scopeHolder);
        rememberedValue = scopeHolder;
      }
      $composer.R();
      ((tta) rememberedValue).a();
      $composer.R();
      // Read here, before the content classes, so the Context can reach TopBarContent through
      // ScaffoldContent.
      Context context = (Context) $composer.b(androidx.compose.ui.platform.g.g());
      final class NavigateBackAction extends jxd implements buc {
        public NavigateBackAction() {
          super(0);
        }

        public final void Invoke() {
          onBack.p(viewModel);
        }

        @Override
        public Object o() {
          Invoke();
          return g7i.a;
        }
      }
      oq.a(false, new NavigateBackAction(), $composer, 0, 1);
      final class PageContent extends jxd implements ruc {
        public PageContent() {
          super(2);
        }

        public final void Content(usa contentComposer, int changed) {
          if (((changed & 11) ^ 2) != 0 || !contentComposer.a()) {
            if (ysa.G()) {
              ysa.S(-1995095482, changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.RuleActionSettingsPage.<anonymous> (RuleActionSettingsPage.kt:68)");
            }
            // The first modifier is built from scrollBehavior.d(). The top bar, snackbar host and
            // form content are each passed under the key its class uses in ysa.S.
            hmg.b(androidx.compose.ui.input.nestedscroll.a.b(mle.a_4, scrollBehavior.d(), null, 2, null), zpa.b(contentComposer, 1187801354, true, new ScaffoldContent(scrollBehavior, currentEventIndex, onBack, viewModel, context)), null, zpa.b(contentComposer, -1810711028, true, new SnackbarHostContent(hostState)), null, 0, 0L, 0L, null, zpa.b(contentComposer, -512712363, true, new RuleActionSettingsBody(viewModel)), contentComposer, 805309488, 500);
            if (ysa.G()) {
              ysa.R();
            }
          } else {
            contentComposer.e();
          }
        }

        @Override
        public Object m(Object o, Object o1) {
          Content((usa) o, ((Number) o1).intValue());
          return g7i.a;
        }
      }
      AppThemeKt.AppTheme(false, false, zpa.b($composer, -1995095482, true, new PageContent()), $composer, 384, 3);
      if (ysa.G()) {
        ysa.R();
      }
    } else {
      $composer.e();
    }
    // When m() returns a non-null scope, it receives a RecomposeAction that calls the page again
    // with the same viewModel and onBack, and with i | 1 passed through buf.a.
    brg endRestartGroup = $composer.m();
    if (endRestartGroup != null) {
      final class RecomposeAction extends jxd implements ruc {
        public RecomposeAction() {
          super(2);
        }

        public final void Content(usa contentComposer, int changed) {
          RuleActionSettingsPage(viewModel, onBack, contentComposer, buf.a(i | 1));
        }

        @Override
        public Object m(Object o, Object o1) {
          Content((usa) o, ((Number) o1).intValue());
          return g7i.a;
        }
      }
      endRestartGroup.a(new RecomposeAction());
    }
  }

}
