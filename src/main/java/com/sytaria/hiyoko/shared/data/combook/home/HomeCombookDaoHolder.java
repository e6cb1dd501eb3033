/*
 * Holds the Room helpers for the PresenceCombookSettings table of one database. The constructor
 * builds an insert-or-replace adapter that writes all 45 columns of a settings row from the
 * entity's getters, plus one CombookDeleteStatement. Callers use the public fields directly,
 * together with the shared database reference.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettings;

public final class HomeCombookDaoHolder {
    public final RoomDatabase database;
    /**
     * Writes one settings row per call. On a key conflict the row is replaced, so the latest
     * settings from the server overwrite the stored ones.
     */
    public final EntityInsertionAdapter<PresenceCombookSettings> dao;
    public final CombookDeleteStatement helper;

    public HomeCombookDaoHolder(RoomDatabase database) {
        this.database = database;
        this.dao = new EntityInsertionAdapter<PresenceCombookSettings>(database) {
            // The 45 column names and the 45 placeholders must stay in the same order, because
            // bind() numbers its positions by that order.
            @Override protected String createQuery() { return "INSERT OR REPLACE INTO `PresenceCombookSettings` (`combookSettingsId`,`combookSettingSchoolId`,`age`,`validFrom`,`validTo`,`flexTimeEnabled`,`flexTimeRequired`,`pickupDetailEnabled`,`pickupDetailRequired`,`busArrivalEnabled`,`busReturnEnabled`,`temperatureEnabled`,`temperatureRequired`,`toiletEnabled`,`toiletRequired`,`milkEnabled`,`milkRequired`,`breastfeedEnabled`,`breastfeedRequired`,`sleepEnabled`,`sleepRequired`,`moodEnabled`,`moodRequired`,`supperEnabled`,`supperRequired`,`breakfastEnabled`,`breakfastRequired`,`healthEnabled`,`healthRequired`,`poolEnabled`,`poolRequired`,`commentEnabled`,`photoEnabled`,`customItem1Enabled`,`customItem2Enabled`,`customItem3Enabled`,`customItem4Enabled`,`customItem5Enabled`,`customItem1Label`,`customItem2Label`,`customItem3Label`,`customItem4Label`,`customItem5Label`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"; }
            // Positions 1 to 3 take the id, school id and age. The validFrom and validTo strings
            // take positions 4 and 5, and a null becomes SQL NULL.
            @Override protected void bind(SupportSQLiteStatement statement, PresenceCombookSettings entity) { statement.bindLong(1, entity.getCombookSettingsId()); statement.bindLong(2, entity.getCombookSettingSchoolId()); statement.bindLong(3, entity.getAge()); if (entity.getValidFrom() == null) statement.bindNull(4); else statement.bindString(4, entity.getValidFrom()); if (entity.getValidTo() == null) statement.bindNull(5); else statement.bindString(5, entity.getValidTo());
                // These 33 enabled and required flags run in column order from flexTimeEnabled to
                // customItem5Enabled. Adding a flag here without adding its column shifts every
                // later position.
                boolean[] flags = {entity.getFlexTimeEnabled(), entity.getFlexTimeRequired(), entity.getPickupDetailEnabled(), entity.getPickupDetailRequired(), entity.getBusArrivalEnabled(), entity.getBusReturnEnabled(), entity.getTemperatureEnabled(), entity.getTemperatureRequired(), entity.getToiletEnabled(), entity.getToiletRequired(), entity.getMilkEnabled(), entity.getMilkRequired(), entity.getBreastfeedEnabled(), entity.getBreastfeedRequired(), entity.getSleepEnabled(), entity.getSleepRequired(), entity.getMoodEnabled(), entity.getMoodRequired(), entity.getSupperEnabled(), entity.getSupperRequired(), entity.getBreakfastEnabled(), entity.getBreakfastRequired(), entity.getHealthEnabled(), entity.getHealthRequired(), entity.getPoolEnabled(), entity.getPoolRequired(), entity.getCommentEnabled(), entity.getPhotoEnabled(), entity.getCustomItem1Enabled(), entity.getCustomItem2Enabled(), entity.getCustomItem3Enabled(), entity.getCustomItem4Enabled(), entity.getCustomItem5Enabled()};
                // Flag i binds at position 6 + i as 1 or 0. For example, flexTimeEnabled (i = 0)
                // goes to 6 and customItem5Enabled (i = 32) goes to 38.
                for (int i = 0; i < flags.length; i++) statement.bindLong(6 + i, flags[i] ? 1L : 0L);
                String[] texts = {entity.getCustomItem1Label(), entity.getCustomItem2Label(), entity.getCustomItem3Label(), entity.getCustomItem4Label(), entity.getCustomItem5Label(), entity.getCreatedAt(), entity.getUpdatedAt()};
                // The texts follow the flags at 6 + 33 + i: customItem1Label binds at 39 and
                // updatedAt at 45, the last placeholder. A null is bound as SQL NULL.
                for (int i = 0; i < texts.length; i++) if (texts[i] == null) statement.bindNull(6 + flags.length + i); else statement.bindString(6 + flags.length + i, texts[i]); }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.helper = new CombookDeleteStatement(database, 2);
    }
}
