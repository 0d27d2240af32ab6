/*
 * Adds automatic edits while typing in an editor. w records the text just typed in typedText, and
 * computeInsertion turns it into a prefix, suffix or replacement and a cursor position. autoInsert
 * then posts applyReplacement to the view, which rewrites the typed range. The newline, quote and
 * bracket cases each have their own enabled flag. The replacing flag stays set while
 * applyReplacement edits the text, so autoInsert ignores the plugin's own change.
 */
package unnamed;

import com.blacksquircle.ui.editorkit.widget.TextProcessor;

public final class AutoIndentPlugin extends bub {
   public static final Companion Companion = new Companion(null);
   /**
    * True only while applyReplacement is editing; autoInsert returns at once while it is set.
    */
   public boolean replacing;
   public boolean newlineEnabled = true;
   public boolean bracketEnabled = true;
   public boolean quoteEnabled = true;
   /**
    * Holds the typed characters only for the length of a w call and is reset to "" afterwards.
    */
   public String typedText = "";

   public AutoIndentPlugin() {
      super("autoindent-7401");
   }

   // Leading whitespace of the given line, stopping at the line break.
   public final String getLineIndent(int row) {
      int start = this.i().e(row).a();
      int end = start;

      for (; end < this.f().getText().length(); ++end) {
         char ch = this.f().getText().charAt(end);
         // Scanning stops at the first character oaa.c rejects, or at a newline, so an empty line
         // gives "".
         if (!oaa.c(ch) || ch == '\n') {
            break;
         }
      }

      return this.f().getText().subSequence(start, end).toString();
   }

   public final String getLineIndentAt(int pos) {
      // Maps the position to its line through i().g and then reads that line's indent.
      int line = this.i().g(pos);
      return this.getLineIndent(line);
   }

   public final void setBracketEnabled(boolean enabled) {
      this.bracketEnabled = enabled;
   }

   public final void setQuoteEnabled(boolean enabled) {
      this.quoteEnabled = enabled;
   }

   public final void setNewlineEnabled(boolean enabled) {
      this.newlineEnabled = enabled;
   }

   // Returns {prefix, suffix, replacement, cursor position}; all null when nothing is inserted.
   public final String[] computeInsertion(int start) {
      if (kpd.b(this.typedText, "\n") && this.newlineEnabled) {
         String indent = this.getLineIndentAt(start);
         StringBuilder inserted = new StringBuilder(indent);
         // The +1 counts the typed newline itself, so the cursor lands just after the copied
         // indent.
         int cursorOffset = start + inserted.length() + 1;
         if (start > 0 && this.f().getText().charAt(start - 1) == '{') {
            inserted.append(this.f().C());
            cursorOffset = start + inserted.length() + 1;
         }

         int textLength = this.f().getText().length();
         // Example: on the line "  {}", a newline typed after '{' at start 3 gives indent "  ".
         // '{' precedes it, so C() is added, and '}' follows, so "\n  " is added too. The cursor
         // stays on the middle line and the brace moves to its own line.
         if (start + 1 < textLength && this.f().getText().charAt(start + 1) == '}') {
            inserted.append("\n").append(indent);
         }

         return new String[]{null, inserted.toString(), null, String.valueOf(cursorOffset)};
      } else if (kpd.b(this.typedText, "\"") && this.quoteEnabled) {
         // When the text ends right after the typed quote, a closing quote is always added and the
         // cursor sits between the two quotes.
         int next = start + 1;
         if (next >= this.f().getText().length()) {
            return new String[]{null, "\"", null, String.valueOf(next)};
         }
         // If a matching quote already follows and the typed one is not escaped, an empty
         // replacement deletes the typed quote. The cursor at start+1 then falls just past the
         // quote that was already there.
         if (this.f().getText().charAt(next) == '"' && start > 0 && this.f().getText().charAt(start - 1) != '\\') {
            return new String[]{null, null, "", String.valueOf(next)};
         }
         // Adds a closing quote unless the next char is a quote and a backslash precedes the typed
         // one. That escaped case falls through to the all-null result.
         if (this.f().getText().charAt(next) != '"' || start <= 0 || this.f().getText().charAt(start - 1) != '\\') {
            return new String[]{null, "\"", null, String.valueOf(next)};
         }
      } else if (kpd.b(this.typedText, "'") && this.quoteEnabled) {
         int next = start + 1;
         if (next >= this.f().getText().length()) {
            return new String[]{null, "'", null, String.valueOf(next)};
         }
         if (next >= this.f().getText().length()) {
            return new String[]{null, "'", null, String.valueOf(next)};
         }
         if (this.f().getText().charAt(next) == '\'' && start > 0 && this.f().getText().charAt(start - 1) != '\\') {
            return new String[]{null, null, "", String.valueOf(next)};
         }
         if (this.f().getText().charAt(next) != '\'' || start <= 0 || this.f().getText().charAt(start - 1) != '\\') {
            return new String[]{null, "'", null, String.valueOf(next)};
         }
      } else if (kpd.b(this.typedText, "{") && this.bracketEnabled) {
         // An opening bracket always gets its closer, and the cursor sits between them.
         return new String[]{null, "}", null, String.valueOf(start + 1)};
      } else if (kpd.b(this.typedText, "}") && this.bracketEnabled) {
         int next = start + 1;
         // A typed closer is removed only when the same closer follows, which moves the cursor
         // past it; otherwise nothing is changed.
         if (next < this.f().getText().length() && this.f().getText().charAt(next) == '}') {
            return new String[]{null, null, "", String.valueOf(next)};
         }
      } else if (kpd.b(this.typedText, "(") && this.bracketEnabled) {
         return new String[]{null, ")", null, String.valueOf(start + 1)};
      } else if (kpd.b(this.typedText, ")") && this.bracketEnabled) {
         int next = start + 1;
         if (next < this.f().getText().length() && this.f().getText().charAt(next) == ')') {
            return new String[]{null, null, "", String.valueOf(next)};
         }
      } else if (kpd.b(this.typedText, "[") && this.bracketEnabled) {
         return new String[]{null, "]", null, String.valueOf(start + 1)};
      } else if (kpd.b(this.typedText, "]") && this.bracketEnabled) {
         int next = start + 1;
         if (next < this.f().getText().length() && this.f().getText().charAt(next) == ']') {
            return new String[]{null, null, "", String.valueOf(next)};
         }
      }
      return new String[4];
   }

   public final void autoInsert(int start, int count) {
      if (!this.replacing) {
         String[] parts = this.computeInsertion(start);
         String replacementValue;
         // A null prefix and suffix mean only the replacement slot can apply; a null replacement
         // means nothing to do.
         if (parts[0] == null && parts[1] == null) {
            replacementValue = parts[2];
            if (replacementValue == null) {
               return;
            }
         } else {
            String prefix = parts[0];
            if (prefix == null) {
               prefix = "";
            }

            String suffix = parts[1];
            if (suffix == null) {
               suffix = "";
            }

            if (kpd.b(prefix, "") && kpd.b(suffix, "")) {
               return;
            }

            // The typed text sits between prefix and suffix because it replaces the range it was
            // typed into.
            replacementValue = prefix + this.typedText + suffix;
         }

         String cursorText = parts[3];
         int cursor;
         if (cursorText != null) {
            kpd.d(cursorText);
            cursor = Integer.parseInt(cursorText);
         } else {
            // Without an explicit position, the cursor goes to the end of the new text.
            cursor = start + replacementValue.length();
         }

         int cursorPos = cursor;
         // The edit runs later, after w has reset typedText, so every value it needs is first
         // copied into final locals.
         this.f().post(new Runnable() {
            public final void run() {
               AutoIndentPlugin.applyReplacement(AutoIndentPlugin.this, start, count, replacementValue, cursorPos);
            }
         });
      }
   }

   public static final void applyReplacement(AutoIndentPlugin this$0, int start, int count, String $replacementValue, int $cursorPos) {
      kpd.g(this$0, "this$0");
      kpd.g($replacementValue, "$replacementValue");
      // Any change callback that reaches autoInsert during this replace does nothing while the
      // flag is set.
      this$0.replacing = true;
      this$0.f().getText().replace(start, start + count, $replacementValue);
      this$0.j().c();
      rqh record = this$0.j().c();
      // An empty replacement deletes the typed character, and no text is recorded through record.d
      // for it.
      if (!kpd.b($replacementValue, "")) {
         record.d($replacementValue);
         this$0.j().d(record);
      }

      l9c.a(this$0.f(), $cursorPos);
      this$0.replacing = false;
   }

   @Override
   public void k(TextProcessor editText) {
      kpd.g(editText, "editText");
      super.k(editText);
   }

   @Override
   public void w(CharSequence s, int start, int count, int after) {
      super.w(s, start, count, after);
      // The inserted run is s[start, start+after). A null s makes String.valueOf yield "null",
      // which matches no case.
      this.typedText = String.valueOf(s != null ? s.subSequence(start, start + after) : null);
      this.autoInsert(start, after);
      this.typedText = "";
   }

   public static final class Companion {
      public Companion(tbb marker) {
         this();
      }

      public Companion() {
      }
   }
}
