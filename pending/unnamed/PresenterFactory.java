/*
 * Single-method contract that builds a Presenter from a Function1 passed as viewModelFactory.
 */
package unnamed;

public interface PresenterFactory {
    Presenter createPresenter(Function1 viewModelFactory);
}
