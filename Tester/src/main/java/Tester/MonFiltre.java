package Tester;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter: shows the folders and the files with one of the extensions.
 */
public class MonFiltre extends FileFilter {

	private String[] extensions;
	private String description;

	public MonFiltre(String[] extensions, String description) {
		this.extensions = extensions;
		this.description = description;
	}

	public boolean accept(File f) {
		if (f.isDirectory()) {
			return true;
		}
		String name = f.getName().toLowerCase();
		for (String extension : extensions) {
			if (name.endsWith("." + extension)) {
				return true;
			}
		}
		return false;
	}

	public String getDescription() {
		return description;
	}
}
