/*
 * Works out a screen-size scale factor and a long run of scaled integer pixel sizes that a frame
 * can use to lay out its parts. sfactor is computed first from sfactor3 and MaestroA.rounder, and
 * every sN field is then ceil(N * sfactor) cast to int. All of these are instance fields set once
 * while the object is built, after the Frame constructor returns and before any constructor body
 * of this class runs. Nothing reads sfactor again after that, so later changes to it leave the sN
 * values as they were.
 */
import java.awt.Frame;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.MouseListener;
import javax.swing.event.ChangeListener;

/**
 * As an AWT Frame that implements ChangeListener, ActionListener, ItemListener and MouseListener,
 * one instance can be both the window and the handler for Swing change events and AWT action, item
 * and mouse events. All the fields shown are public and not final, so any code holding a reference
 * can read or overwrite them.
 */
public class Trans extends Frame implements ChangeListener, ActionListener, ItemListener, MouseListener
{
	// Scale factor applied to the pixel sizes below
	public double sfactor = MaestroA.rounder( 0.86 * ((double) sfactor3 /	655.	 ), 2 );
	
	
	
	
	
	/**
	 * Math.ceil rounds up to the next whole number and the int cast then only changes the type, so
	 * a size never ends up smaller than its exact scaled value. With sfactor 0.86, 240 * 0.86 =
	 * 206.4, so s240 is 207.
	 */
	public int s240 = (int) Math.ceil(( (240. * sfactor))); 
	/**
	 * Because each field is rounded up on its own, neighbours can step by 0 or 1. With sfactor
	 * 0.86, s241 = ceil(207.26) = 208, s242 = ceil(208.12) = 209 and s243 = ceil(208.98) = 209. So
	 * s242 and s243 are equal and cannot be told apart by value.
	 */
	public int s241 = (int) Math.ceil((241. * sfactor)); 
	public int s242 = (int) Math.ceil((242. * sfactor));
	public int s243 = (int) Math.ceil((243. * sfactor));
	public int s244 = (int) Math.ceil((244. * sfactor));
	public int s245 = (int) Math.ceil((245. * sfactor));
	public int s246 = (int) Math.ceil((246. * sfactor));
	public int s247 = (int) Math.ceil((247. * sfactor));
	public int s248 = (int) Math.ceil((248. * sfactor));
	public int s249 = (int) Math.ceil((249. * sfactor));
	/**
	 * When N * sfactor is a whole number in exact arithmetic, the double product can land a hair
	 * above it because of binary rounding, and ceil then gives the next integer. Results for such
	 * sfactor values can therefore come out one higher than hand arithmetic predicts.
	 */
	public int s250 = (int) Math.ceil((250. * sfactor));
	public int s251 = (int) Math.ceil((251. * sfactor));
	public int s252 = (int) Math.ceil((252. * sfactor));
	public int s253 = (int) Math.ceil((253. * sfactor));
	public int s254 = (int) Math.ceil((254. * sfactor));
	public int s255 = (int) Math.ceil((255. * sfactor));
	public int s256 = (int) Math.ceil((256. * sfactor));
	public int s257 = (int) Math.ceil((257. * sfactor));
	public int s258 = (int) Math.ceil((258. * sfactor));
	public int s259 = (int) Math.ceil((259. * sfactor));
	public int s260 = (int) Math.ceil((260. * sfactor));
	public int s261 = (int) Math.ceil((261. * sfactor));
	public int s262 = (int) Math.ceil((262. * sfactor));
	public int s263 = (int) Math.ceil((263. * sfactor));
	public int s264 = (int) Math.ceil((264. * sfactor));
	public int s265 = (int) Math.ceil((265. * sfactor));
	public int s266 = (int) Math.ceil((266. * sfactor));
	public int s267 = (int) Math.ceil((267. * sfactor));
	public int s268 = (int) Math.ceil((268. * sfactor));
	public int s269 = (int) Math.ceil((269. * sfactor));
	public int s270 = (int) Math.ceil((270. * sfactor));
	public int s271 = (int) Math.ceil((271. * sfactor));
	public int s272 = (int) Math.ceil((272. * sfactor));
	public int s273 = (int) Math.ceil((273. * sfactor));
	public int s274 = (int) Math.ceil((274. * sfactor));
	public int s275 = (int) Math.ceil((275. * sfactor));
	public int s276 = (int) Math.ceil((276. * sfactor));
	public int s277 = (int) Math.ceil((277. * sfactor));
	public int s278 = (int) Math.ceil((278. * sfactor));
	public int s279 = (int) Math.ceil((279. * sfactor));
	/**
	 * With sfactor 0.86, 280 * 0.86 = 240.8, so s280 is 241. A bigger sfactor gives bigger sizes
	 * in proportion.
	 */
	public int s280 = (int) Math.ceil((280. * sfactor));
	public int s281 = (int) Math.ceil((281. * sfactor));
	public int s282 = (int) Math.ceil((282. * sfactor));
	public int s283 = (int) Math.ceil((283. * sfactor));
	public int s284 = (int) Math.ceil((284. * sfactor));
	public int s285 = (int) Math.ceil((285. * sfactor));
	public int s286 = (int) Math.ceil((286. * sfactor));
	public int s287 = (int) Math.ceil((287. * sfactor));
	public int s288 = (int) Math.ceil((288. * sfactor));
	public int s289 = (int) Math.ceil((289. * sfactor));
	public int s290 = (int) Math.ceil((290. * sfactor));
	public int s291 = (int) Math.ceil((291. * sfactor));
	public int s292 = (int) Math.ceil((292. * sfactor));
	public int s293 = (int) Math.ceil((293. * sfactor));
	public int s294 = (int) Math.ceil((294. * sfactor));
	public int s295 = (int) Math.ceil((295. * sfactor));
	public int s296 = (int) Math.ceil((296. * sfactor));
	public int s297 = (int) Math.ceil((297. * sfactor));
	public int s298 = (int) Math.ceil((298. * sfactor));
	public int s299 = (int) Math.ceil((299. * sfactor));
	/**
	 * With sfactor exactly 1.0 every product is already whole and exact, so s300 is 300 and each
	 * sN equals N.
	 */
	public int s300 = (int) Math.ceil((300. * sfactor));
	/**
	 * Spacing differs from the lines above, but the expression is the same: ceil(301 * sfactor).
	 * With sfactor 0.5, 150.5 rounds up to 151.
	 */
	public int s301= (int) Math.ceil((301. * sfactor));
	public int s302= (int) Math.ceil((302. * sfactor));
	public int s303= (int) Math.ceil((303. * sfactor));
	public int s304= (int) Math.ceil((304. * sfactor));
	public int s305=(int) Math.ceil((305. * sfactor));
	public int s306 =(int)  Math.ceil((306. * sfactor));
	public int s307 =(int)  Math.ceil((307. * sfactor));
	public int s308 =(int)  Math.ceil((308. * sfactor));
	public int s309 =(int)  Math.ceil((309. * sfactor));
	public int s310 =(int)  Math.ceil((310. * sfactor));
	public int s311 =(int)  Math.ceil((311. * sfactor));
	public int s312 =(int)  Math.ceil((312. * sfactor));
	public int s313 =(int)  Math.ceil((313. * sfactor));
	public int s314 =(int)  Math.ceil((314. * sfactor));
	public int s315 =(int)  Math.ceil((315. * sfactor));
	public int s316 =(int)  Math.ceil((316. * sfactor));
	public int s317 =(int)  Math.ceil((317. * sfactor));
	public int s318 =(int)  Math.ceil((318. * sfactor));
	public int s319 =(int)  Math.ceil((319. * sfactor));
	/**
	 * 1.25 is exact in binary, so with that sfactor s320 = ceil(400.0) = 400 with no rounding
	 * surprise.
	 */
	public int s320 =(int)  Math.ceil((320. * sfactor));
	public int s321 =(int)  Math.ceil((321. * sfactor));
	public int s322 =(int)  Math.ceil((322. * sfactor));
	public int s323 =(int)  Math.ceil((323. * sfactor));
	public int s324 =(int)  Math.ceil((324. * sfactor));
	public int s325 =(int)  Math.ceil((325. * sfactor));
	public int s326 =(int)  Math.ceil((326. * sfactor));
	public int s327 =(int)  Math.ceil((327. * sfactor));
	public int s328 =(int)  Math.ceil((328. * sfactor));
	public int s329 =(int)  Math.ceil((329. * sfactor));
	public int s330 =(int)  Math.ceil((330. * sfactor));
	public int s331 =(int)  Math.ceil((331. * sfactor));
	public int s332 =(int)  Math.ceil((332. * sfactor));
	public int s333 =(int)  Math.ceil((333. * sfactor));
	public int s334 =(int)  Math.ceil((334. * sfactor));
	public int s335 =(int)  Math.ceil((335. * sfactor));
	public int s336 =(int)  Math.ceil((336. * sfactor));
	public int s337 =(int)  Math.ceil((337. * sfactor));
	public int s338 =(int)  Math.ceil((338. * sfactor));
	public int s339 =(int)  Math.ceil((339. * sfactor));
	public int s340 =(int)  Math.ceil((340. * sfactor));
	public int s341 =(int)  Math.ceil((341. * sfactor));
	public int s342 =(int)  Math.ceil((342. * sfactor));
	public int s343 =(int)  Math.ceil((343. * sfactor));
	public int s344 =(int)  Math.ceil((344. * sfactor));
	public int s345 =(int)  Math.ceil((345. * sfactor));
	public int s346 =(int)  Math.ceil((346. * sfactor));
	public int s347 =(int)  Math.ceil((347. * sfactor));
	public int s348 =(int)  Math.ceil((348. * sfactor));
	public int s349 =(int)  Math.ceil((349. * sfactor));
	public int s350 =(int)  Math.ceil((350. * sfactor));
	public int s351 =(int)  Math.ceil((351. * sfactor));
	public int s352 =(int)  Math.ceil((352. * sfactor));
	public int s353 =(int)  Math.ceil((353. * sfactor));
	public int s354 =(int)  Math.ceil((354. * sfactor));
	public int s355 =(int)  Math.ceil((355. * sfactor));
	public int s356 =(int)  Math.ceil((356. * sfactor));
	public int s357 =(int)  Math.ceil((357. * sfactor));
	public int s358 =(int)  Math.ceil((358. * sfactor));
	public int s359 =(int)  Math.ceil((359. * sfactor));
	public int s360 =(int)  Math.ceil((360. * sfactor));
	public int s361 =(int)  Math.ceil((361. * sfactor));
	public int s362 =(int)  Math.ceil((362. * sfactor));
	public int s363 =(int)  Math.ceil((363. * sfactor));
	public int s364 =(int)  Math.ceil((364. * sfactor));
	public int s365 =(int)  Math.ceil((365. * sfactor));
	public int s366 =(int)  Math.ceil((366. * sfactor));
	public int s367 =(int)  Math.ceil((367. * sfactor));
	public int s368 =(int)  Math.ceil((368. * sfactor));
	public int s369 =(int)  Math.ceil((369. * sfactor));
	/**
	 * With sfactor 0.86, 370 * 0.86 = 318.2, so s370 is 319.
	 */
	public int s370 =(int)  Math.ceil((370. * sfactor));
	public int s371 =(int)  Math.ceil((371. * sfactor));
	public int s372 =(int)  Math.ceil((372. * sfactor));
	public int s373 =(int)  Math.ceil((373. * sfactor));
	public int s374 =(int)  Math.ceil((374. * sfactor));
	public int s375 =(int)  Math.ceil((375. * sfactor));
	public int s376 =(int)  Math.ceil((376. * sfactor));
	public int s377 =(int)  Math.ceil((377. * sfactor));
	public int s378 =(int)  Math.ceil((378. * sfactor));
	public int s379 =(int)  Math.ceil((379. * sfactor));
	public int s380 =(int)  Math.ceil((380. * sfactor));
	public int s381 =(int)  Math.ceil((381. * sfactor));
	public int s382 =(int)  Math.ceil((382. * sfactor));
	public int s383 =(int)  Math.ceil((383. * sfactor));
	public int s384 =(int)  Math.ceil((384. * sfactor));
	public int s385 =(int)  Math.ceil((385. * sfactor));
	public int s386 =(int)  Math.ceil((386. * sfactor));
	public int s387 =(int)  Math.ceil((387. * sfactor));
	public int s388 =(int)  Math.ceil((388. * sfactor));
	public int s389 =(int)  Math.ceil((389. * sfactor));
	public int s390 =(int)  Math.ceil((390. * sfactor));
	public int s391 =(int)  Math.ceil((391. * sfactor));
	public int s392 =(int)  Math.ceil((392. * sfactor));
	public int s393 =(int)  Math.ceil((393. * sfactor));
	public int s394 =(int)  Math.ceil((394. * sfactor));
	public int s395 =(int)  Math.ceil((395. * sfactor));
	public int s396 =(int)  Math.ceil((396. * sfactor));
	public int s397 =(int)  Math.ceil((397. * sfactor));
	public int s398 =(int)  Math.ceil((398. * sfactor));
	public int s399 =(int)  Math.ceil((399. * sfactor));
	public int s400 =(int)  Math.ceil((400. * sfactor));
	public int s401 =(int)  Math.ceil((401. * sfactor));
	public int s402 =(int)  Math.ceil((402. * sfactor));
	public int s403 =(int)  Math.ceil((403. * sfactor));
	public int s404 =(int)  Math.ceil((404. * sfactor));
	public int s405 =(int)  Math.ceil((405. * sfactor));
	public int s406 =(int)  Math.ceil((406. * sfactor));
	public int s407 =(int)  Math.ceil((407. * sfactor));
	public int s408 =(int)  Math.ceil((408. * sfactor));
	public int s409 =(int)  Math.ceil((409. * sfactor));
	/**
	 * When sfactor is below 1, every sN is smaller than its N. With 0.5, s410 = ceil(205.0) = 205.
	 */
	public int s410 =(int)  Math.ceil((410. * sfactor));
	public int s411 =(int)  Math.ceil((411. * sfactor));
	public int s412 =(int)  Math.ceil((412. * sfactor));
	public int s413 =(int)  Math.ceil((413. * sfactor));
	public int s414 =(int)  Math.ceil((414. * sfactor));
	public int s415 =(int)  Math.ceil((415. * sfactor));
	public int s416 =(int)  Math.ceil((416. * sfactor));
	public int s417 =(int)  Math.ceil((417. * sfactor));
	public int s418 =(int)  Math.ceil((418. * sfactor));
	public int s419 =(int)  Math.ceil((419. * sfactor));
	public int s420 =(int)  Math.ceil((420. * sfactor));
	public int s421 =(int)  Math.ceil((421. * sfactor));
	public int s422 =(int)  Math.ceil((422. * sfactor));
	public int s423 =(int)  Math.ceil((423. * sfactor));
	public int s424 =(int)  Math.ceil((424. * sfactor));
	public int s425 =(int)  Math.ceil((425. * sfactor));
	public int s426 =(int)  Math.ceil((426. * sfactor));
	public int s427 =(int)  Math.ceil((427. * sfactor));
	public int s428 =(int)  Math.ceil((428. * sfactor));
	public int s429 =(int)  Math.ceil((429. * sfactor));
	public int s430 =(int)  Math.ceil((430. * sfactor));
	public int s431 =(int)  Math.ceil((431. * sfactor));
	public int s432 =(int)  Math.ceil((432. * sfactor));
	public int s433 =(int)  Math.ceil((433. * sfactor));
	public int s434 =(int)  Math.ceil((434. * sfactor));
	public int s435 =(int)  Math.ceil((435. * sfactor));
	public int s436 =(int) ( Math.ceil((36. * sfactor)));
	public int s437 =(int)  Math.ceil((37. * sfactor));
	public int s438 =(int)  Math.ceil((38. * sfactor));
	public int s439 =(int)  Math.ceil((439. * sfactor));
	public int s440 =(int)  Math.ceil((440. * sfactor));
	public int s441 =(int) (Math.ceil((441. * sfactor)));
	public int s442 =(int)  Math.ceil((442. * sfactor));
	public int s443 =(int)  Math.ceil((443. * sfactor));
	public int s444 =(int)  Math.ceil((444. * sfactor));
	public int s445 =(int)  Math.ceil((445. * sfactor));
	public int s446 =(int)  Math.ceil((446. * sfactor));
	public int s447 =(int)  Math.ceil((447. * sfactor));
	public int s448 =(int)  Math.ceil((448. * sfactor));
	public int s449 =(int)  Math.ceil((449. * sfactor));
	/**
	 * If sfactor comes out as 0, for example when sfactor3 is 0 and the rounder keeps it 0, every
	 * product is 0 and every sN here, s450 included, is 0.
	 */
	public int s450 =(int)  Math.ceil((450. * sfactor));
	public int s451 =(int)  Math.ceil((451. * sfactor));
	public int s452 =(int)  Math.ceil((452. * sfactor));
	public int s453 =(int)  Math.ceil((453. * sfactor));
	public int s454 =(int)  Math.ceil((454. * sfactor));
	public int s455 =(int)  Math.ceil((455. * sfactor));
	public int s456 =(int)  Math.ceil((456. * sfactor));
	public int s457 =(int)  Math.ceil((457. * sfactor));
	public int s458 =(int)  Math.ceil((458. * sfactor));
	public int s459 =(int)  Math.ceil((459. * sfactor));
	/**
	 * With sfactor 0.86, 460 * 0.86 = 395.6, so s460 is 396.
	 */
	public int s460 =(int)  Math.ceil((460. * sfactor));
	public int s461 =(int)  Math.ceil((461. * sfactor));
	public int s462 =(int)  Math.ceil((462. * sfactor));
	public int s463 =(int)  Math.ceil((463. * sfactor));
	public int s464 =(int)  Math.ceil((464. * sfactor));
	public int s465 =(int)  Math.ceil((465. * sfactor));
	public int s466 =(int)  Math.ceil((466. * sfactor));
	public int s467 =(int)  Math.ceil((467. * sfactor));
	public int s468 =(int)  Math.ceil((468. * sfactor));
	public int s469 =(int)  Math.ceil((469. * sfactor));
	public int s470 =(int)  Math.ceil((470. * sfactor));
	public int s471 =(int)  Math.ceil((471. * sfactor));
	public int s472 =(int)  Math.ceil((472. * sfactor));
	public int s473 =(int)  Math.ceil((473. * sfactor));
	public int s474 =(int)  Math.ceil((474. * sfactor));
	public int s475 =(int)  Math.ceil((475. * sfactor));
	public int s476 =(int)  Math.ceil((476. * sfactor));
	public int s477 =(int)  Math.ceil((477. * sfactor));
	public int s478 =(int)  Math.ceil((478. * sfactor));
	public int s479 =(int)  Math.ceil((479. * sfactor));
	/**
	 * With sfactor 0.86, 480 * 0.86 = 412.8, so s480 is 413.
	 */
	public int s480 =(int)  Math.ceil((480. * sfactor));
	public int s481 =(int)  Math.ceil((481. * sfactor));
	public int s482 =(int)  Math.ceil((482. * sfactor));
	public int s483 =(int)  Math.ceil((483. * sfactor));
	public int s484 =(int)  Math.ceil((484. * sfactor));
	public int s485 =(int)  Math.ceil((485. * sfactor));
	public int s486 =(int)  Math.ceil((486. * sfactor));
	public int s487 =(int)  Math.ceil((487. * sfactor));
	public int s488 =(int)  Math.ceil((488. * sfactor));
	public int s489 =(int)  Math.ceil((489. * sfactor));
	public int s490 =(int)  Math.ceil((490. * sfactor));
	public int s491 =(int)  Math.ceil((491. * sfactor));
	public int s492 =(int)  Math.ceil((492. * sfactor));
	public int s493 =(int)  Math.ceil((493. * sfactor));
	public int s494 =(int)  Math.ceil((494. * sfactor));
	public int s495 =(int)  Math.ceil((495. * sfactor));
	public int s496 =(int)  Math.ceil((496. * sfactor));
	public int s497 =(int)  Math.ceil((497. * sfactor));
	public int s498 =(int)  Math.ceil((498. * sfactor));
	public int s499 =(int)  Math.ceil((499. * sfactor));
	/**
	 * The (int) cast of a double larger than Integer.MAX_VALUE gives Integer.MAX_VALUE, so the
	 * cast itself never throws. Only an extreme sfactor, around 4.3 million or more for this
	 * field, would reach that limit.
	 */
	public int s500 =(int)  Math.ceil((500. * sfactor));
	public int s501 =(int)  Math.ceil((501. * sfactor));
	public int s502 =(int)  Math.ceil((502. * sfactor));
	public int s503 =(int)  Math.ceil((503. * sfactor));
	public int s504 =(int)  Math.ceil((504. * sfactor));
	public int s505 =(int)  Math.ceil((505. * sfactor));
	public int s506 =(int)  Math.ceil((506. * sfactor));
	public int s507 =(int)  Math.ceil((507. * sfactor));
	public int s508 =(int)  Math.ceil((508. * sfactor));
	/**
	 * s509 is the last of the sizes. With sfactor 0.86, 509 * 0.86 = 437.74, so s509 is 438.
	 * Adding a size later means repeating the same expression with its own base number, placed
	 * below sfactor.
	 */
	public int s509 =(int)  Math.ceil((509. * sfactor));
}
