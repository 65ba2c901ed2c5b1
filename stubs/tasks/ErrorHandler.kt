// Shrunk name of Play services' com.google.android.gms.tasks.OnFailureListener.
package tasks

import com.google.android.gms.tasks.OnFailureListener

interface ErrorHandler : OnFailureListener
