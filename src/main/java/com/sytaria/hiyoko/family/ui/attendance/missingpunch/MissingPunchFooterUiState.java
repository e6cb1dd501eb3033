/*
 * Closed set of two footer states, Available and Disable, each a single shared instance. The
 * private constructor allows subclasses only inside this class, so callers can compare states by
 * identity or instanceof.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch;

public abstract class MissingPunchFooterUiState {
    public static final int $stable = 0;

    private MissingPunchFooterUiState() {
    }

    public static final class Available extends MissingPunchFooterUiState {
        public static final int $stable = 0;
        public static final Available INSTANCE;

        private Available() {
            super();
        }

        static {
            INSTANCE = new Available();
        }
    }

    public static final class Disable extends MissingPunchFooterUiState {
        public static final int $stable = 0;
        public static final Disable INSTANCE;

        private Disable() {
            super();
        }

        static {
            INSTANCE = new Disable();
        }
    }
}
