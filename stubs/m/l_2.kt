// Shrunk name of AppCompat's MenuBuilder; AppCompat is not on the classpath. Library internal: plain declaration.
package m

interface l_2 : android.view.Menu
