package app;

 final class TextLoader implements Runnable
{

   TextLoader(SplashCanvas splash)
  {
 }
 //..builds the game text
  public final void run()
  {
        // This runs on its own thread and fills GameText's static strings.
        new GameText();
  }
   
}
