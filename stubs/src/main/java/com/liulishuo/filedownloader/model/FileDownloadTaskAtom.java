// Stand-in for com.liulishuo.filedownloader.model.FileDownloadTaskAtom: a task record handed to
// FileDownloadManager.prepareTasks; the code uses no member of it.
package com.liulishuo.filedownloader.model;

public class FileDownloadTaskAtom {
}
