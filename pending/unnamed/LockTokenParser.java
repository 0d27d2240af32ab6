/*
 * Reads the lock token out of a WebDAV LOCK response. The body is parsed into a Sardine Prop, and
 * the href of the first active lock's token is returned.
 */
package unnamed;

import com.thegrizzlylabs.sardineandroid.model.Activelock;
import com.thegrizzlylabs.sardineandroid.model.Prop;

import java.io.InputStream;

public class LockTokenParser extends fei {

    public String parseLockToken(InputStream content) {
        Prop response = (Prop) glg.i(Prop.class, content);
        // Only the first active lock is used. An empty lock list makes next() throw
        // NoSuchElementException.
        Activelock activelock = (Activelock) response.getLockdiscovery().getActivelock().iterator().next();
        return activelock.getLocktoken().getHref();
    }

    @Override
    public String a(r0g sardineResponse) {
        // b runs on the response before the entity is read. A missing entity raises flg with the
        // response's h() and I() values, and any throwable, checked or not, leaves unchanged
        // through sneakyThrow.
        try {
            b(sardineResponse);
            s0g entity = sardineResponse.b();
            if (entity == null) {
                throw new flg("No entity found in response", sardineResponse.h(), sardineResponse.I());
            }
            return parseLockToken(entity.a());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
