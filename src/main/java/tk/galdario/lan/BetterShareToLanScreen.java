/*
 * Builds an "open to LAN" screen that publishes the running integrated server with a chosen game
 * mode, cheats, PvP, online mode, port, player limit and MOTD. `init` creates the buttons and
 * three text fields. Toggles change private fields and then call `updateDisplayNames` to relabel.
 * Each accepted edit to a text field is written at once into `LAN.LANConfigs` and saved, so the
 * values carry over to later openings. Pressing start reads the fields and the config, publishes
 * the server, applies the extra settings and posts the result to chat.
 */
package tk.galdario.lan;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.resources.I18n;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.HTTPUtil;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.dimension.DimensionType;

import tk.galdario.hammerlib.util.java.ReflectionUtil;

public class BetterShareToLanScreen extends Screen
{
	/**
	 * The screen handed in by the caller, which the cancel button passes back to `func_147108_a`.
	 */
	private final Screen lastScreen;
	private Button allowCheatsButton;
	private Button allowPVPButton;
	private Button onlineModeButton;
	private Button gameModeButton;
	/**
	 * Holds one of "survival", "spectator", "creative" or "adventure". It is used both for
	 * `GameType.func_77142_a` and as the suffix of the `selectWorld.gameMode.` translation key.
	 */
	private String gameMode = "survival";
	private boolean allowCheats;
	private boolean allowPVP = true;
	private boolean onlineMode = true;
	private TextFieldWidget portField;
	private TextFieldWidget maxPlayersField;
	private TextFieldWidget motdField;

	public BetterShareToLanScreen(Screen lastScreen)
	{
		super(new TranslationTextComponent("lanServer.title"));
		this.lastScreen = lastScreen;
	}

	@Override
	protected void init()
	{
		this.addButton(new Button(this.width / 2 - 155, this.height - 28, 150, 20, I18n.func_135052_a("lanServer.start", new Object[0]), button ->
		{
			this.minecraft.func_147108_a(null);
			// A stored port of 0 means no fixed port, so the value comes from
			// `HTTPUtil.func_76181_a` instead.
			int port = LAN.LANConfigs.port != 0 ? LAN.LANConfigs.port : HTTPUtil.func_76181_a();
			IntegratedServer sv = this.minecraft.func_71401_C();
			TranslationTextComponent msg;
			// Only a true result takes the started branch, which applies PvP, online mode, MOTD
			// and the player limit. Otherwise only the failure message is sent.
			if(sv.func_195565_a(GameType.func_77142_a(this.gameMode), this.allowCheats, port))
			{
				sv.func_71188_g(this.allowPVP);
				sv.func_71229_d(this.onlineMode);
				sv.func_71205_p(motdField.func_146179_b());
				try
				{
					// Overwrite the player list's final max player count
					ReflectionUtil.setFinalField(PlayerList.class.getDeclaredFields()[17], sv.func_184103_al(), LAN.LANConfigs.maxPlayers);
				} catch(ReflectiveOperationException e)
				{
					// A reflection failure is only printed. Publishing still goes on, and the chat
					// info then reports whatever limit the player list already holds.
					e.printStackTrace();
				}

				msg = new TranslationTextComponent("commands.publish.started", new Object[]
				{
						port
				});
				
				String on = I18n.func_135052_a("options.on", new Object[0]);
				String off = I18n.func_135052_a("options.off", new Object[0]);
				
				// Arguments follow the translation's placeholder order: online mode, PvP, port,
				// MOTD, then the value read from the player list.
				minecraft.field_71456_v.func_146158_b().func_146227_a(new StringTextComponent(I18n.func_135052_a("commands.lan:publish.info", onlineMode ? on : off, allowPVP ? on : off, port, motdField.func_146179_b(), sv.func_184103_al().func_72352_l())));
			} else
				msg = new TranslationTextComponent("commands.publish.failed", new Object[0]);
			
			minecraft.field_71456_v.func_146158_b().func_146227_a(msg);
			this.minecraft.func_230150_b_();
		}));
		this.addButton(new Button(this.width / 2 + 5, this.height - 28, 150, 20, I18n.func_135052_a("gui.cancel", new Object[0]), (button) ->
		{
			this.minecraft.func_147108_a(this.lastScreen);
		}));
		this.gameModeButton = this.addButton(new Button(this.width / 2 - 155, 100, 150, 20, I18n.func_135052_a("selectWorld.gameMode", new Object[0]), (button) ->
		{
			// Each click advances survival to spectator, then creative, then adventure, then back
			// to survival. Any other stored value also falls through to spectator.
			if("spectator".equals(this.gameMode))
				this.gameMode = "creative";
			else if("creative".equals(this.gameMode))
				this.gameMode = "adventure";
			else if("adventure".equals(this.gameMode))
				this.gameMode = "survival";
			else
				this.gameMode = "spectator";
			this.updateDisplayNames();
		}));
		this.allowCheatsButton = this.addButton(new Button(this.width / 2 + 5, 100, 150, 20, I18n.func_135052_a("selectWorld.allowCommands", new Object[0]), (button) ->
		{
			this.allowCheats = !this.allowCheats;
			this.updateDisplayNames();
		}));
		this.allowPVPButton = this.addButton(new Button(this.width / 2 + 5, 150, 150, 20, I18n.func_135052_a("selectWorld.allowPvP", new Object[0]), (button) ->
		{
			this.allowPVP = !this.allowPVP;
			this.updateDisplayNames();
		}));
		this.onlineModeButton = this.addButton(new Button(this.width / 2 - 155, 150, 150, 20, I18n.func_135052_a("selectWorld.onlineMode", new Object[0]), (button) ->
		{
			this.onlineMode = !this.onlineMode;
			this.updateDisplayNames();
		}));
		
		// `init` runs again when the screen is rebuilt. An existing field's text is reused so
		// unsaved typing survives, and only on the first build is the text taken from the config.
		String text = portField != null ? portField.func_146179_b() : Integer.toString(LAN.LANConfigs.port);
		portField = new TextFieldWidget(this.font, this.width / 2 - 124, 124, 50, 20, "Port");
		portField.func_146193_g(0xFFFFFFFF);
		portField.func_146204_h(0xFFFFFFFF);
		portField.func_146203_f(5);
		portField.func_146180_a(text);
		// Accepts empty text and anything `Integer.parseInt` takes, including a sign such as "-5".
		// The responder below then maps such input into range.
		portField.func_200675_a(s ->
		{
			try
			{
				if(s.isEmpty())
					return true;
				Integer.parseInt(s);
				return true;
			} catch(Throwable e)
			{
				return false;
			}
		});
		portField.func_212954_a(v ->
		{
			try
			{
				// The value is clamped to 0..`MAX_PORT`. For example "70000" becomes 65535, "-5"
				// becomes 0 and "080" becomes 80. In each of these cases the string differs from
				// the input, so the field text is rewritten.
				int port = Math.max(0, Math.min(Integer.parseInt(v), MAX_PORT));
				String pnew = Integer.toString(port);
				if(!pnew.equals(v))
					portField.func_146180_a(pnew);
				LAN.LANConfigs.port = port;
				LAN.LANConfigs.save();
			} catch(Throwable t)
			{
				// Empty text reaches here, because `parseInt` throws on "", and the field is reset
				// to "0". A stored port of 0 then means no fixed port when publishing.
				portField.func_146180_a("0");
			}
		});
		children.add(portField);
		
		text = maxPlayersField != null ? maxPlayersField.func_146179_b() : Integer.toString(LAN.LANConfigs.maxPlayers);
		maxPlayersField = new TextFieldWidget(this.font, this.width / 2 - 75, 185, 150, 20, "Max Players");
		maxPlayersField.func_146193_g(0xFFFFFFFF);
		maxPlayersField.func_146204_h(0xFFFFFFFF);
		maxPlayersField.func_146203_f(5);
		maxPlayersField.func_146180_a(text);
		maxPlayersField.func_200675_a(s ->
		{
			try
			{
				if(s.isEmpty())
					return true;
				Integer.parseInt(s);
				return true;
			} catch(Throwable e)
			{
				return false;
			}
		});
		maxPlayersField.func_212954_a(v ->
		{
			try
			{
				// Only a lower bound of 0 applies here. With the five-character limit the largest
				// value that can be typed is 99999.
				int mp = Math.max(0, Integer.parseInt(v));
				String pnew = Integer.toString(mp);
				if(!pnew.equals(v))
					maxPlayersField.func_146180_a(pnew);
				LAN.LANConfigs.maxPlayers = mp;
				LAN.LANConfigs.save();
			} catch(Throwable t)
			{
				maxPlayersField.func_146180_a("0");
			}
		});
		children.add(maxPlayersField);
		
		// Built from the server's `func_71214_G` value and the level name of
		// `DimensionType.field_223227_a_`. It is recomputed on every `init`.
		String defaultMOTD = minecraft.func_71401_C().func_71214_G() + " - " + minecraft.func_71401_C().func_71218_a(DimensionType.field_223227_a_).func_72912_H().func_76065_j();
		
		text = motdField != null ? motdField.func_146179_b() : LAN.LANConfigs.motd.isEmpty() ? defaultMOTD : LAN.LANConfigs.motd;
		motdField = new TextFieldWidget(this.font, this.width / 2 + 36, 124, 118, 20, "MOTD");
		motdField.func_146193_g(0xFFFFFFFF);
		motdField.func_146204_h(0xFFFFFFFF);
		motdField.func_146203_f(32);
		motdField.func_212954_a(m -> 
		{
			LAN.LANConfigs.motd = m.compareTo(defaultMOTD)==0 ? "" : m;
			LAN.LANConfigs.save();
		});
		motdField.func_146180_a(text);
		children.add(motdField);
		
		// The buttons are created with bare labels, so this call adds the current on/off and
		// game-mode values before the first frame.
		this.updateDisplayNames();
	}

	private void updateDisplayNames()
	{
		this.gameModeButton.setMessage(I18n.func_135052_a("selectWorld.gameMode", new Object[0]) + ": " + I18n.func_135052_a("selectWorld.gameMode." + this.gameMode, new Object[0]));
		this.allowCheatsButton.setMessage(I18n.func_135052_a("selectWorld.allowCommands", new Object[0]) + ' ' + I18n.func_135052_a(this.allowCheats ? "options.on" : "options.off", new Object[0]));
		this.allowPVPButton.setMessage(I18n.func_135052_a("selectWorld.allowPvP", new Object[0]) + ' ' + I18n.func_135052_a(this.allowPVP ? "options.on" : "options.off", new Object[0]));
		this.onlineModeButton.setMessage(I18n.func_135052_a("selectWorld.onlineMode", new Object[0]) + ' ' + I18n.func_135052_a(this.onlineMode ? "options.on" : "options.off", new Object[0]));
	}

	@Override
	public void render(int mouseX, int mouseY, float partialTime)
	{
		this.renderBackground();
		this.drawCenteredString(this.font, this.title.func_150254_d(), this.width / 2, 50, 16777215);
		this.drawCenteredString(this.font, I18n.func_135052_a("lanServer.otherPlayers", new Object[0]), this.width / 2, 82, 16777215);
		// The three text fields are added only to `children`, not through `addButton`, so they are
		// drawn explicitly below. Their labels are drawn after `super.render` so that they sit on
		// top of the background and buttons.
		super.render(mouseX, mouseY, partialTime);
		font.func_211126_b(I18n.func_135052_a("selectWorld.port", new Object[0]), this.gameModeButton.x, this.portField.y + 5, 0xFFFFFFFF);
		font.func_211126_b(I18n.func_135052_a("selectWorld.motd", new Object[0]), this.allowCheatsButton.x, this.motdField.y + 5, 0xFFFFFFFF);
		
		String max = I18n.func_135052_a("selectWorld.maxPlayers", new Object[0]);
		font.func_211126_b(max, (width - font.func_78256_a(max)) / 2, 173F, 0xFFFFFFFF);
		
		portField.render(mouseX, mouseY, partialTime);
		motdField.render(mouseX, mouseY, partialTime);
		maxPlayersField.render(mouseX, mouseY, partialTime);
	}
	
	/**
	 * The upper bound for the port field, and the largest TCP/UDP port number.
	 */
	public static final int MAX_PORT = 65535;
	
	@Override
	public boolean keyPressed(int p_keyPressed_1_, int p_keyPressed_2_, int p_keyPressed_3_)
	{
		// Fields are tried in order port, MOTD, max players. The chain stops at the first
		// `keyPressed` or `func_212955_f` that returns true, so `super.keyPressed` sees a key only
		// when all six calls return false.
		return portField.keyPressed(p_keyPressed_1_, p_keyPressed_2_, p_keyPressed_3_) || portField.func_212955_f() || motdField.keyPressed(p_keyPressed_1_, p_keyPressed_2_, p_keyPressed_3_) || motdField.func_212955_f() || maxPlayersField.keyPressed(p_keyPressed_1_, p_keyPressed_2_, p_keyPressed_3_) || maxPlayersField.func_212955_f() || super.keyPressed(p_keyPressed_1_, p_keyPressed_2_, p_keyPressed_3_);
	}
}
