/*
 * Base for objects that can be released and dumped. create builds an s6e from a controller, which
 * must also be a vii so that its getViewModelStore can be read.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class ViewModelFactory
{

	public static ViewModelFactory create(m4e uiController)
	{
		return new s6e(uiController, ((vii) uiController).getViewModelStore());
	}

	public abstract void release();

	public abstract void dump(
			String prefix,
			FileDescriptor fd,
			PrintWriter writer,
			String[] args);
}
