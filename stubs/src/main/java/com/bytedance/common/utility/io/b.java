// Stand-in for the outside file utility (com.bytedance.common.utility.io), written from its callers.
package com.bytedance.common.utility.io;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class b {
    /**
     * Copies source to dest; true when it did.
     */
    public static boolean a(File source, File dest) {
        try {
            Files.copy(source.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
