/*
 * Appends text lines to a single log file. open creates the file and any missing parent
 * directories, opens a buffered writer in append mode and calls onOpened only when the file was
 * just created; append writes one line and flushes; close releases the writer and clears all three
 * fields. append relies on open having succeeded first, since it writes through the writer field.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

public class FileLogWriter extends BaseLogWriter {
   public BufferedWriter writer;
   public String fileName;
   public File file;
   
   @Override
   public boolean open(File file) {
      this.fileName = file.getName();
      this.file = file;
      boolean created = false;
      if (!this.file.exists()) {
         try {
            boolean dir = this.file.getParentFile().exists();
            if (!dir) {
               this.file.getParentFile().mkdirs();
            }

            this.file.createNewFile();
            created = true;
         } catch (Exception e) {
            e.printStackTrace();
            // Clearing state here makes isOpen report false after a failed open.
            this.close();
            return false;
         }
      }

      try {
         boolean append = true;
         this.writer = new BufferedWriter(new FileWriter(this.file, append));
         // Only a newly created file is reported to onOpened.
         if (created) {
            this.onOpened(this.file);
         }

         return true;
      } catch (Exception e) {
         e.printStackTrace();
         this.close();
         return false;
      }
   }
   
   @Override
   public void append(String content) {
      try {
         this.writer.write(content);
         this.writer.newLine();
         // Flushing per line puts each entry into the file without waiting for close.
         this.writer.flush();
      } catch (Exception e) {
         Logger.getInstance().error("append log failed: " + e.getMessage());
      }

   }
   
   public void onOpened(File file) {
   }
   
   @Override
   public boolean close() {
      BufferedWriter writer = this.writer;
      if (writer != null) {
         try {
            writer.close();
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      this.writer = (BufferedWriter)null;
      this.fileName = (String)null;
      this.file = (File)null;
      return true;
   }
   
   @Override
   public boolean isOpen() {
      // Also false when the file was deleted after opening, even though the writer is still set.
      return this.writer != null && this.file.exists();
   }
   
   @Override
   public File getFile() {
      return this.file;
   }
   
   @Override
   public String getFileName() {
      return this.fileName;
   }
}
