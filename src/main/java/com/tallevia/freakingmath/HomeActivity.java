/*
 * Runs one round of a timed true-or-false addition quiz. onCreate draws two operands and an
 * offset, shows the sum with a result that may be off, and starts a self-reposting tick on
 * mHandler that fills a 20-step bar. Tapping the right or wrong image either restarts this
 * activity with the score plus one or shows the game-over dialog, which also appears when the
 * ticks run out. Back opens an exit prompt that pauses the ticks. The best score lives in the
 * "mypref" preferences under "Temp", and the dialog buttons update it before leaving.
 */
package com.tallevia.freakingmath;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.Random;

/**
 * Each screen shows one sum and replaces itself with a new one on a correct answer, passing the
 * running score in the "cout" extra.
 */
public class HomeActivity extends Activity  {
	
	ImageView im_wrong,im_right;
	int in1,in2,in3;
	TextView tv,tv2,tvv,progre,game,score,home_score,tv_topscore,game_2;
	String r;
	/**
	 * ticks is the countdown position the runnable reads and advances; the exit-prompt buttons set
	 * it back to 0, and counter holds the score handed to the next round.
	 */
	int ticks=0,counter=0,allgo=0;
	ProgressBar progressBar;
	Handler mHandler = new Handler();
	ImageView alert_close,alert_play,alert_menu,btn_yes,btn_no,btn_cross;
	Dialog dialog,d_exit;
	int z, all;
	SharedPreferences sharedpreferences;
    String prename="mypref";
    boolean started=false;
    Runnable runnable; 
    public Vibrator vibrator;
    String st1,st2,st3;
    TextView retext2,retext1,retext3;
	
    MediaPlayer mp_b,mp_r,mp_w;
    long[] pattern = {
            0,
            300,
            200,
            300,
            500
 
    };
    ImageView img1,img2,img3;
    
    //startapp
    private StartAppAd startAppAd = new StartAppAd(this);
    
	@Override
	public void onResume() {
		super.onResume();
		startAppAd.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		startAppAd.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops any pending tick so the runnable cannot fire, and try to show the dialog, after
		// the activity is gone.
		mHandler.removeCallbacks(runnable);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
		setContentView(R.layout.activity_home);
		startAppAd.showAd();
		startAppAd.loadAd();
		
		
		//top score
        tv_topscore=(TextView)findViewById(R.id.text_top_score);
        
        // Reads the same file and "Temp" key that the three dialog buttons write; 0 is shown when
        // no top score has been stored.
        sharedpreferences=getSharedPreferences(prename, Context.MODE_PRIVATE);
		tv_topscore.setText("Top Score : " +String.valueOf(sharedpreferences.getInt("Temp", 0)));
		
		//vibration
		vibrator=(Vibrator)getSystemService(VIBRATOR_SERVICE);
	
		// Each of the three players resets and releases itself when playback completes, so each
		// sound plays once per screen; every new round creates a fresh activity with new players.
		mp_b = MediaPlayer.create(this,R.raw.click);
		mp_b.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				mp.reset();
				mp.release();
			}
		});
		
		mp_r = MediaPlayer.create(this,R.raw.next);
		mp_r.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				mp.reset();
				mp.release();
			}
		});
		
		mp_w = MediaPlayer.create(this,R.raw.wrong);
		mp_w.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				mp.reset();
				mp.release();
			}
		});
		
		
		//game
		int all=getIntent().getIntExtra("cout", 0);
			
			//score
			home_score=(TextView)findViewById(R.id.text_home_score);
			
			// The score arrives in the "cout" extra and is 0 on a fresh launch or after a replay,
			// since those intents carry no extra.
			home_score.setText("Score : " +String.valueOf(all));
		
		
		
		
		
		
		
		// one[k] holds k, and index 0 keeps its default 0, so a drawn index is used as the operand
		// itself, 0 to 9; two below works the same way.
		int [] one = new int[10];
		
		one[1]=1;
		one[2]=2;
		one[3]=3;
		one[4]=4;
		one[5]=5;
		one[6]=6;
		one[7]=7;
		one[8]=8;
		one[9]=9;
		
		

		
		int [] two = new int[10];
		
		two[1]=1;
		two[2]=2;
		two[3]=3;
		two[4]=4;
		two[5]=5;
		two[6]=6;
		two[7]=7;
		two[8]=8;
		two[9]=9;
		
		
		// The error added to the shown result: 0, 1 or 2. Only errors[0] gives a correct sum, so
		// about one question in three is true.
		int [] errors = new int[3];
		
		errors[1]=1;
		errors[2]=2;
		

		int j = 0;
		

       progressBar=(ProgressBar)findViewById(R.id.progressBar1);
		
		Random random = new Random();
		// With j at 0, i1 and i2 fall in 0..9 and i3 in 0..2; e.g. i1 = 3, i2 = 5, i3 = 2 shows "3
		// + 5" and "= 10".
		int i1 = random.nextInt(10-j)+j;
		int i2 = random.nextInt(10-j)+j;
		int i3 = random.nextInt(3-j)+j;
		
		
		
        tv=(TextView)findViewById(R.id.textView1);
		tv2=(TextView)findViewById(R.id.textView2);
		
	
		
		progre=(TextView)findViewById(R.id.prog);
		im_right=(ImageView)findViewById(R.id.im_2);
		im_wrong=(ImageView)findViewById(R.id.im_1);
		
		this.in1=one[i1];
        this.in2=two[i2];
        this.in3=errors[i3];
		
		tv.setText(String.valueOf(in1) + " + " + String.valueOf(in2));
	
		
		tv2.setText("= " +(in1+in2+in3));
		
		//font
		Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/font.ttf");
		home_score.setTypeface(myTypeface);
		tv.setTypeface(myTypeface);
		tv2.setTypeface(myTypeface);
		tv_topscore.setTypeface(myTypeface);
		
		    //game over dialog and exit alert
		    dialog = new Dialog(this);
	        // Back cannot dismiss the game-over dialog, so only its buttons leave it; d_exit stays
	        // cancelable, which the cancel listener below relies on.
	        dialog.setCancelable(false);
	         
	        d_exit=new Dialog(this);
	        
	        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	        d_exit.requestWindowFeature(Window.FEATURE_NO_TITLE);
	        
	        dialog.setContentView(R.layout.alert_on);
	        d_exit.setContentView(R.layout.alert_exit);
	        
	        // The transparent window background lets the custom layout's own shape show instead of
	        // the default dialog frame.
	        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	        d_exit.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	       
	       alert_play = (ImageView) dialog.findViewById(R.id.im_alert_play);
	       alert_close=(ImageView)dialog.findViewById(R.id.imageView_close);
	       
	       btn_yes=(ImageView)d_exit.findViewById(R.id.button_yes);
	       btn_no=(ImageView)d_exit.findViewById(R.id.button_no);
	       btn_cross=(ImageView)d_exit.findViewById(R.id.imageView_close_2);
	      
	       btn_cross.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					d_exit.dismiss();
					// The cross behaves like "no": the countdown restarts from a full 20 rather
					// than where it paused.
					ticks = 0;
        
					progressBar.setProgress(0);
					mHandler.post(runnable);
				}
			});
	      
	       alert_close.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 // The score is stored only if it beats the saved one; the new HomeActivity gets
				 // no "cout", so play resumes from 0.
				 int topScore=sharedpreferences.getInt("Temp", 0); 
					
					if(all>topScore){
			        Editor editor=sharedpreferences.edit();
			        
			        editor.putInt("Temp",all);
			        editor.commit();
			        tv_topscore.setText(String.valueOf(all));
			        
				}
				
					dialog.dismiss();
				  Intent myIntent = new Intent(HomeActivity.this, HomeActivity.class);
				  startActivity(myIntent);
				  finish();
			
			
			}
		});
		
		//for closing ALERT_EXIT;
		btn_yes.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				d_exit.dismiss();
				
				int topScore=sharedpreferences.getInt("Temp", 0); 
				
				if(all>topScore){
		        Editor editor=sharedpreferences.edit();
		        
		        editor.putInt("Temp",all);
		        editor.commit();
		        tv_topscore.setText(String.valueOf(all));
		        
			}
				
				startAppAd.onBackPressed();
				  Handler handler = new Handler();

				// MainActivity opens after a 500 ms delay instead of at once.
				handler.postDelayed(new Runnable() {
      		      @Override
      		      public void run() {
      					
      		         
      		    	  Intent startMain = new Intent(HomeActivity.this, MainActivity.class);
      		    	  startActivity(startMain);
     
         }
			}, 500);
			}
		});
		btn_no.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				d_exit.dismiss();
			
				 ticks = 0;
				 
				 progressBar.setProgress(0);
				 mHandler.post(runnable);
			}
		});
		// Cancelling the prompt with Back resumes ticking from the paused position without
		// resetting ticks.
		d_exit.setOnCancelListener(new DialogInterface.OnCancelListener() {
			
			@Override
			public void onCancel(DialogInterface d) {
				mHandler.post(runnable);
			}
		});
		
		game=(TextView)dialog.findViewById(R.id.text_over);
		game_2=(TextView)d_exit.findViewById(R.id.text_over_2);
		game_2.setTypeface(myTypeface);
		score=(TextView)dialog.findViewById(R.id.text_score);
		
			score.setText("Score : "+String.valueOf(all));
		
		game.setTypeface(myTypeface);
		progre.setTypeface(myTypeface);
		score.setTypeface(myTypeface);
		
		// A max of 20 matches the 20 ticks the runnable counts before the game ends.
		progressBar.setMax(20);
		

        // Each tick shows the ticks so far on the bar and those left, 20 down to 0, then advances;
        // after the tick at ticks = 20 the game-over dialog appears.
        runnable=new Runnable() {
		   public void run() {
			   
			    started=true;
			    progressBar.setProgress(ticks);
			    progre.setText(String.valueOf(20-ticks));
			    
		        ticks++;//Increment the progress bar
		        if (ticks<=20) {
		        	
		        	// The delay shrinks 10 ms per point: score 0 waits 400 ms per tick, about 8 s
		        	// per question; score 5 waits 350 ms; at 40 or more the delay is zero or
		        	// negative and ticks run back to back.
		        	mHandler.postDelayed(this, 400-(all*10));
		        	
		        	
		        }
		        else{
		        	
		            // No repost happens here, so ticking stops once the dialog is up.
		            dialog.show();
		        }
			} 
		};
		
	
        // The first tick runs at once, showing 20 left and an empty bar.
        mHandler.post(runnable); 
        //for next alert
			alert_play.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					int topScore=sharedpreferences.getInt("Temp", 0); 
					
					if(all>topScore){
			        Editor editor=sharedpreferences.edit();
			        
			        editor.putInt("Temp",all);
			        editor.commit();
			        tv_topscore.setText(String.valueOf(all));
			        
				}
					// The click plays, then a replay starts with no "cout", so the score restarts
					// at 0.
					mp_b.start();
				    home_score.setText("Score : ");
				
					Intent myIntent = new Intent(HomeActivity.this, HomeActivity.class);
					startActivity(myIntent);
					finish();
				}
			});
			
			//onclicking of right_answer_imageview
			
			im_right.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// This holds exactly when in3 is 0, that is, when the shown result is the true
					// sum; e.g. "2 + 3" with "= 5".
					if(in1+in2 == in1+in2+in3){
						
						// The next round gets all + 1, however often the button is tapped; e.g. a
						// score of 4 passes on 5.
						counter=all+1;
		
						mp_r.start();
							Intent myIntent = new Intent(HomeActivity.this, HomeActivity.class);
							myIntent.putExtra("cout", counter);
							startActivity(myIntent);
							finish();
					
					}
					
					else {
						
						// Tapping "right" on a false sum ends the game: dialog, a one-second
						// vibration, the wrong sound and a cleared bar.
						startAppAd.onBackPressed();
						dialog.show();
						vibrator.vibrate(1000);
						progressBar.setProgress(0);
						mp_w.start();
					}
			
					
				}
			});
			
			//onclicking of wrong_answer_imageview
					
					im_wrong.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							
							
							// This mirrors the right button: claiming a true sum is false ends the
							// game.
							if(in1+in2 == in1+in2+in3){
								
								startAppAd.onBackPressed();
								
								mp_w.start();
								vibrator.vibrate(1000);
								dialog.show();
								progressBar.setProgress(0);
							}
							
							else {
								
								// The sum shown is false, so the claim is correct; e.g. "2 + 3"
								// with "= 6" at score 4 passes 5 on.
								counter=all+1;
								mp_r.start();
								Intent myIntent = new Intent(HomeActivity.this, HomeActivity.class);
								myIntent.putExtra("cout", counter);
								startActivity(myIntent);
								finish();
							}
					
							
						}
					});
	}
	
	@Override
	public void onBackPressed() {
		
		startAppAd.onBackPressed();
		// The prompt's yes, no and cross buttons and its cancel listener decide what happens next.
		d_exit.show();
		
		// Stops further ticks while the exit prompt is open; "no" and the cross reset ticks and the
		// bar and start them again, and Back on the prompt starts them where they stopped.
		mHandler.removeCallbacks(runnable);
	}
	
	
}
