/*
 * Abstract TextInputSession implementation that adds no members, so subclasses supply all of its
 * behavior.
 */
package unnamed;

public abstract class RuleEditorBase implements TextInputSession {
}
