// Replacement for AromaBackup's BackupInformation: one backup of one world, one line of backupstore.txt.
package aroma1997.backup;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The line is "world;yyyy-MM-dd HH:mm:ss;zip", the zip's path relative to the backup folder.
 */
public class BackupInformation implements Comparable<BackupInformation> {

    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public String world;
    private Date date;
    private String zip;

    public static BackupInformation loadFromString(String line) throws IOException {
        String[] parts = line.split(";", 3);
        BackupInformation info = new BackupInformation();
        try {
            info.world = parts[0];
            info.date = new SimpleDateFormat(DATE_FORMAT).parse(parts[1]);
            info.zip = parts[2];
        } catch (ParseException | ArrayIndexOutOfBoundsException e) {
            throw new IOException("Not a backup: " + line, e);
        }
        return info;
    }

    public File getFile() {
        return new File(Config.instance.location, zip);
    }

    public Date getDate() {
        return date;
    }

    public boolean exists() {
        return getFile().exists();
    }

    @Override
    public int compareTo(BackupInformation other) {
        return date.compareTo(other.date);
    }

    @Override
    public String toString() {
        return world + ";" + new SimpleDateFormat(DATE_FORMAT).format(date) + ";" + zip;
    }
}
