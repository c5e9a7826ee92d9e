package br.com.quabedex.bilingualBibleHindiEnglish;

/**
 * Wrapper class for the constants found in the {@code AndroidManifest.xml} file.
 */
public final class Manifest {
    /**
     * Permissions required by this application.
     */
    public static final class permission {
        /**
         * Permission name built from the application package, so it stays unique to this app.
         */
        public static final String C2D_MESSAGE = "br.com.quabedex.bilingualBibleHindiEnglish.permission.C2D_MESSAGE";
    }
}
