package com.jalvovia.sale.pos.feature.database_sync;

public final class R {
    private R() {}

    public static final class string {
        public static int database_sync_message_downloading = 2131886745;

        public static int database_sync_message_downloading_progress = 2131886746;

        public static int database_sync_message_generating = 2131886747;

        public static int database_sync_message_syncing = 2131886748;

        private string() {}
    }
}
