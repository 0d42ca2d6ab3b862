/*
 * Value describing a zip resource by path, checksum, label, size, modification time and version.
 * sameAs compares all six fields, treating two null text fields as equal, and equals delegates to
 * it.
 */
package com.talmetec;

public class ZipResource {
	private boolean[] flags;
	private String path;
	private long size;
	private long modified;
	private String checksum;
	private int version;
	private String label;

	public ZipResource(String path, String name, String label, long size,
			long lastModified, int version) {
		this();
		this.path = path;
		// The name argument is stored as the checksum.
		this.checksum = name;
		this.label = label;
		this.size = size;
		// flags records which of path, checksum and label were set, at indexes 0, 1 and 2.
		setPathSet(true);
		this.modified = lastModified;
		setChecksumSet(true);
		this.version = version;
		setLabelSet(true);
	}

	public void setLabelSet(boolean set) {
		flags[2] = set;
	}

	public boolean hasPath() {
		return path != null;
	}

	public long getSize() {
		return size;
	}

	public boolean hasChecksum() {
		return checksum != null;
	}

	public String getLabel() {
		return label;
	}

	public boolean hasLabel() {
		return label != null;
	}

	@Override
	public boolean equals(Object o) {
		boolean rtn = false;
		if (o != null && o instanceof ZipResource)
			rtn = sameAs((ZipResource) o);
		return rtn;
	}

	@Override
	public int hashCode() {
		// A constant hash stays consistent with equals, since instances that are equal always
		// share it.
		return 0;
	}

	public ZipResource() {
		flags = new boolean[3];
	}

	public String getName() {
		if (path != null) {
			// Example: "/res/pack.zip" gives "pack". A path with no slash, no ".zip", or ".zip"
			// before the last slash gives null.
			int startIx = path.lastIndexOf("/");
			int endIx = path.lastIndexOf(".zip");
			if (startIx != -1 && endIx != -1 && endIx > startIx) {
				startIx += 1; // don't want the /
				return path.substring(startIx, endIx);
			}
		}
		return null;
	}

	public void setPathSet(boolean set) {
		flags[0] = set;
	}

	public boolean sameAs(ZipResource other) {
		boolean rtn = false;
		if (other != null) {
			boolean pathSet = hasPath();
			boolean otherPathSet = other.hasPath();
			// Each text field matches when both values are null or both are equal strings; one
			// null and one set never match.
			if ((!pathSet && !otherPathSet)
					|| (pathSet && otherPathSet && path.equals(other.path))) {
				boolean checksumSet = hasChecksum();
				boolean otherNameSet = other.hasChecksum();
				if ((!checksumSet && !otherNameSet)
						|| (checksumSet && otherNameSet && checksum
								.equals(other.checksum))) {
					boolean labelSet = hasLabel();
					boolean otherLabelSet = other.hasLabel();
					if ((!labelSet && !otherLabelSet)
							|| (labelSet && otherLabelSet && label
									.equals(other.label))) {
						if (size == other.size && modified == other.modified
								&& version == other.version) {
							rtn = true;
						}
					}
				}
			}
		}
		return rtn;
	}

	public String getPath() {
		return path;
	}

	public void setChecksumSet(boolean set) {
		flags[1] = set;
	}

	public String getChecksum() {
		return checksum;
	}

}
