package com.fenrarix.diary.singletons;

import android.app.backup.BackupAgentHelper;
import android.app.backup.FileBackupHelper;
import android.app.backup.SharedPreferencesBackupHelper;

/*
 * Backup agent.
 */
public class MyBackupAgent extends BackupAgentHelper {
    
	/**
	 * Helpers are registered here so they are in place for both backup and restore.
	 */
	@Override
	public void onCreate() {
        //  Backup files
        // The helper takes names relative to getFilesDir().
        FileBackupHelper files = new FileBackupHelper(this, "backup");
        // The helper keys identify data in existing backup sets, so renaming "myfiles" or
        // "myprefs" separates new data from earlier backups.
        addHelper("myfiles", files);
        
        //  Backup prefs
        SharedPreferencesBackupHelper prefs = new SharedPreferencesBackupHelper(this,
                "settings");
        // "settings" is the file the color save listeners write, so stored page and text colors
        // are backed up.
        addHelper("myprefs", prefs);
    }
	
}
