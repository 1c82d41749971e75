/*
 * Two players share one device on a 3x3 grid. Each cell's state lives in variable as 'N' for
 * empty, '1' for player 1 (drawn as O) or '2' for player 2 (drawn as X), and the line checks treat
 * indexes 0 to 8 as rows read left to right. A cell click goes through onClick to execute, which
 * records the move, locks the cell, passes the turn and then calls check_Result. check_Result
 * either highlights a winning line and locks the board, or reports a draw. The reset button goes
 * through control_Reset_Ads, which may show an interstitial before reset_game clears the board.
 * Three media players, for looping music, the move sound and the win sound, are created in
 * register and released in onDestroy.
 */
package mivadex.kokhong.xox;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Human_Match extends Activity implements View.OnClickListener
{
    TextView info;
    /**
     * Indexes 0 to 8 are the cells in board order and index 9 is the reset button; the loops and
     * the index arguments in onClick depend on this order.
     */
    ArrayList<Button>buttons;
    char[] variable;
    InterstitialAd mInterstitialAd;
    /**
     * Counts every reset press for the ad schedule. Nothing sets it back to zero except register.
     */
    int count;
    /**
     * True when player 1 places the next mark. It starts true and reset_game sets it back to true.
     */
    boolean Player1=true;
    MediaPlayer bgm;
    MediaPlayer mp;
    MediaPlayer bgmWon;
    @Override
    public void onResume()
    {
        super.onResume();

        // After onCreate the music is already playing, so nothing happens here. After onPause has
        // stopped it, the stopped player is released and a new one is created and started.
        if(!bgm.isPlaying())
        {
            // A stopped MediaPlayer cannot start again until it is prepared, so a new one from
            // create, which comes already prepared, takes its place.
            bgm.release();
            bgm = MediaPlayer.create(this, R.raw.time);
            bgm.setLooping(true);
            bgm.start();
        }

    }
    @Override
    public void onPause()
    {
        super.onPause();

        // stop rather than pause is used here, so onResume's replacement player starts the track
        // from the beginning.
        if(bgm.isPlaying())
        {
            bgm.stop();
        }
    }
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Each player is released exactly once here, at the end of the activity.
        bgm.release();
        mp.release();
        bgmWon.release();
    }
    public boolean getPlayer1()
    {
        return Player1;
    }
    private void setIs_P1(boolean isPlayer1)
    {
        Player1=isPlayer1;
    }
    public char getVariable_Status(int button_index)
    {
        // There is no bounds check; an index outside 0 to 8 throws ArrayIndexOutOfBoundsException.
        return variable[button_index];
    }
    private void setVariable_Status(int button_index,char c)
    {
        variable[button_index]=c;
    }
    private void execute(int index)
    {
        mp.start();
        // Locking the cell stops a second mark on the same square; reset_game makes it clickable
        // again.
        buttons.get(index).setClickable(false);
        // For example, the first move on a fresh board finds Player1 true, stores '1', shows O and
        // hands the turn to player 2.
        if(getPlayer1())
        {
            setVariable_Status(index,'1');
            buttons.get(index).setBackgroundResource(R.drawable.o_normal);
            setIs_P1(false);
            info.setText("Player 2 turn");
        }
        else
        {
            setVariable_Status(index,'2');
            buttons.get(index).setBackgroundResource(R.drawable.x_normal);
            setIs_P1(true);
            info.setText("Player 1 turn");
        }

        // This runs after the turn text has changed, so on a win or a draw that text is
        // overwritten by the result.
        check_Result();
    }
    /**
     * Highlights the cells begin, begin+increment and so on, up to but not including back. For
     * example, (0,9,4) gives 0, 4, 8 and (2,7,2) gives 2, 4, 6. It then locks all nine cells,
     * leaving only the reset button (index 9) active, and plays the win sound.
     */
    private void looping_set_background(int begin,int back,int increment,int display_Img)
    {
        for(int i=begin;i<back;i+=increment)
        {
            buttons.get(i).setBackgroundResource(display_Img);
        }
        for(int i=0;i<9;i++)
        {
            buttons.get(i).setClickable(false);
        }
        bgmWon.start();
    }
    /**
     * Player 1's eight lines are tested before player 2's, and the first match in the else-if
     * chain is the only line highlighted. For example, player 2 holding cells 2, 4 and 6 reaches
     * the (2,7,2) branch and shows x_shiny on those three cells. A full board that contains a line
     * reports the win, not a draw.
     */
    private void check_Result()
    {
        String Player1_Won_Message = "Player 1 won!";
        String Player2_Won_Message = "Player 2 won!";
        if (getVariable_Status(0) == '1' && getVariable_Status(1) == '1' && getVariable_Status(2) == '1')
        {
            looping_set_background(0, 3, 1, R.drawable.o_shiny);
            info.setText(Player1_Won_Message);
        }
        else if (getVariable_Status(0) == '1' && getVariable_Status(3) == '1' && getVariable_Status(6) == '1')
        {
            looping_set_background(0, 7, 3, R.drawable.o_shiny);
            info.setText(Player1_Won_Message);
        }
        else if (getVariable_Status(0) == '1' && getVariable_Status(4) == '1' && getVariable_Status(8) == '1')
        {
            looping_set_background(0, 9, 4, R.drawable.o_shiny);
            info.setText(Player1_Won_Message);
        }
        else if (getVariable_Status(1) == '1' && getVariable_Status(4) == '1' && getVariable_Status(7) == '1')
        {
            looping_set_background(1, 8, 3, R.drawable.o_shiny);
            info.setText(Player1_Won_Message);
        }
        else if (getVariable_Status(2) == '1' && getVariable_Status(4) == '1' && getVariable_Status(6) == '1')
        {
            looping_set_background(2, 7, 2, R.drawable.o_shiny);
            info.setText(Player1_Won_Message);
        }
        else if (getVariable_Status(2) == '1' && getVariable_Status(5) == '1' && getVariable_Status(8) == '1')
        {
            looping_set_background(2, 9, 3, R.drawable.o_shiny);
            info.setText(Player1_Won_Message);
        }
        else if (getVariable_Status(3) == '1' && getVariable_Status(4) == '1' && getVariable_Status(5) == '1')
        {
            looping_set_background(3, 6, 1, R.drawable.o_shiny);
            info.setText(Player1_Won_Message);
        }
        else if (getVariable_Status(6) == '1' && getVariable_Status(7) == '1' && getVariable_Status(8) == '1')
        {
            looping_set_background(6, 9, 1, R.drawable.o_shiny);
            info.setText(Player1_Won_Message);
        }
        else if (getVariable_Status(0) == '2' && getVariable_Status(1) == '2' && getVariable_Status(2) == '2')
        {
            looping_set_background(0, 3, 1, R.drawable.x_shiny);
            info.setText(Player2_Won_Message);
        }
        else if (getVariable_Status(0) == '2' && getVariable_Status(3) == '2' && getVariable_Status(6) == '2')
        {
            looping_set_background(0, 7, 3, R.drawable.x_shiny);
            info.setText(Player2_Won_Message);
        }
        else if (getVariable_Status(0) == '2' && getVariable_Status(4) == '2' && getVariable_Status(8) == '2')
        {
            looping_set_background(0, 9, 4, R.drawable.x_shiny);
            info.setText(Player2_Won_Message);
        }
        else if (getVariable_Status(1) == '2' && getVariable_Status(4) == '2' && getVariable_Status(7) == '2')
        {
            looping_set_background(1, 8, 3, R.drawable.x_shiny);
            info.setText(Player2_Won_Message);
        }
        else if (getVariable_Status(2) == '2' && getVariable_Status(4) == '2' && getVariable_Status(6) == '2')
        {
            looping_set_background(2, 7, 2, R.drawable.x_shiny);
            info.setText(Player2_Won_Message);
        }
        else if(getVariable_Status(2)=='2'&& getVariable_Status(5)=='2'&& getVariable_Status(8)=='2')
        {
            looping_set_background(2,9,3,R.drawable.x_shiny);
            info.setText(Player2_Won_Message);
        }
        else if(getVariable_Status(3)=='2'&& getVariable_Status(4)=='2'&& getVariable_Status(5)=='2')
        {
            looping_set_background(3,6,1,R.drawable.x_shiny);
            info.setText(Player2_Won_Message);
        }
        else if(getVariable_Status(6)=='2'&& getVariable_Status(7)=='2'&& getVariable_Status(8)=='2')
        {
            looping_set_background(6,9,1,R.drawable.x_shiny);
            info.setText(Player2_Won_Message);
        }
        else if(
                getVariable_Status(0)!='N'&& getVariable_Status(1)!='N'&& getVariable_Status(2)!='N'&&
                        getVariable_Status(3)!='N'&& getVariable_Status(4)!='N'&& getVariable_Status(5)!='N'&&
                        getVariable_Status(6)!='N'&& getVariable_Status(7)!='N'&& getVariable_Status(8)!='N')
        {
            // Reached only when no line is complete and no cell is 'N'. Every filled cell was
            // locked in execute, so the board is already frozen, and no sound plays.
            info.setText("Draw~");
        }

    }
    /**
     * Each call replaces mInterstitialAd with a new object and starts loading it asynchronously;
     * control_Reset_Ads later asks isLoaded.
     */
    private void request_Ads()
    {
        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
    }
    private void register()
    {
        info=findViewById(R.id.info);
        info.setText("Player 1 turn");
        buttons= new ArrayList<Button>();
        buttons.add(findViewById(R.id.id_button_1));
        buttons.add(findViewById(R.id.id_button_2));
        buttons.add(findViewById(R.id.id_button_3));
        buttons.add(findViewById(R.id.id_button_4));
        buttons.add(findViewById(R.id.id_button_5));
        buttons.add(findViewById(R.id.id_button_6));
        buttons.add(findViewById(R.id.id_button_7));
        buttons.add(findViewById(R.id.id_button_8));
        buttons.add(findViewById(R.id.id_button_9));
        buttons.add(findViewById(R.id.id_button_reset));
        // Created in onCreate, before onResume runs, because onResume calls isPlaying on bgm.
        bgm = MediaPlayer.create(this, R.raw.time);
        bgm.setLooping(true);
        bgm.start();
        mp=MediaPlayer.create(this,R.raw.scratch);
        bgmWon=MediaPlayer.create(this,R.raw.win);
        // The loop runs to 10 so the reset button also reports to onClick.
        for(int i = 0; i<10;i++)
            buttons.get(i).setOnClickListener(this);
        variable = new char[9];
        // Every cell starts as 'N', the empty marker that the draw check in check_Result looks
        // for.
        for(int i=0;i<9;i++)
            variable[i]='N';
        count=0;
        // The banner loads asynchronously; the listener set below shows it once it loads and
        // removes it from the layout if loading fails.
        final AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // This is the full-screen ad used by control_Reset_Ads, separate from the banner.
        request_Ads();
        mAdView.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode)
            {
                mAdView.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Restores the state that register set up for a new game, but leaves count and the media
     * players untouched.
     */
    private void reset_game()
    {
        info.setText("Player 1 turn");
        setIs_P1(true);
        for(int i=0;i<9;i++)
            variable[i]='N';
        for(int i=0;i<9;i++) {
            buttons.get(i).setBackgroundResource(R.drawable.blank);
        }
        for(int i=0;i<9;i++)
            buttons.get(i).setClickable(true);
    }
    /**
     * count rises on every reset, even when no ad is ready. For example, the third reset gives
     * count 3, and 3 % 3 == 0, so a loaded ad is shown and a fresh one is requested for later
     * resets. If the ad is not loaded at count 3, the next chance is count 6. Both branches end in
     * reset_game.
     */
    private void control_Reset_Ads()
    {
        count++;
        if (mInterstitialAd.isLoaded())
        {
            if (count % 3 == 0)
            {
                mInterstitialAd.show();
                request_Ads();
            }
            reset_game();
        }
        else
        {
            reset_game();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)

    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        register();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Inflates menu_main and then defers to the default return value.
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public void onClick(View v)
    {
        // id_button_1 to id_button_9 map to indexes 0 to 8. A view id that matches no case does
        // nothing.
        switch (v.getId())
        {
            case R.id.id_button_reset:
                control_Reset_Ads();
                break;

            case R.id.id_button_7:
                execute(6);
                break;

            case R.id.id_button_8:
                execute(7);
                break;

            case R.id.id_button_9:
                execute(8);
                break;

            case R.id.id_button_4:
                execute(3);
                break;

            case R.id.id_button_5:
                execute(4);
                break;

            case R.id.id_button_6:
                execute(5);
                break;

            case R.id.id_button_1:
                execute(0);
                break;

            case R.id.id_button_2:
                execute(1);
                break;

            case R.id.id_button_3:
                execute(2);
                break;

        }

    }
}
