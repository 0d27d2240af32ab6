package unnamed

import androidx.work.InputMerger
import androidx.work.Logger

abstract class InputMergerFactory {

    companion object {
        private val TAG = Logger.tagWithPrefix("InputMerger")

        /**
         * Returns null on any failure, such as an unknown class, no no-arg constructor, or a class
         * that is not an InputMerger. The failure is logged, not thrown.
         */
        fun createInputMerger(className: String): InputMerger? {
            var merger: InputMerger? = null
            try {
                Class.forName(className)
                    .getDeclaredConstructor()
                    .newInstance()
                    .let { merger = it as InputMerger }
            } catch (e: Exception) {
                Logger.get().error(TAG, "Trouble instantiating $className", e)
            }
            return merger
        }
    }
}
